/*
 * Builds a variant of the hand-wired graph in ScannerComponents from the same four inputs. It
 * leaves out Camera, CameraInstance, PreinstalledPackage, ShareIntentBuilder and IconStore, and
 * adds a Liveness exposed as viewText next to the public modelPolicy, urlFormatter and
 * chooserPolicy. Objects are built in dependency order and share one Events, one
 * ColorDrawableOptions, one DefaultIconProvider and the caller's reader and bounds.
 */
package unnamed;

public final class ScannerComponentsAlt {
    public final ModelPolicy modelPolicy;
    public final UrlFormatter urlFormatter;
    private final LoginProvider shareProvider;
    private final DrawableResource drawableResource;
    public final Liveness viewText;
    private final Area stringSource;
    private final EventCategoryOAuth bounds;
    private final CacheChecker checkCache;
    private final MenuItemListener menuItemListener;
    public final AppknoxSDK chooserPolicy;
    private final Api reader;
    private final IconSource iconSource;
    private final Events historyFileName;
    private final ColorDrawableOptions touchDelegate;
    private final IconProvider iconProvider;
    private final DefaultIconProvider defaultIcon;
    private final ServiceManager iconCache;
    private final TargetListener targetListener;
    private final ActivityIconLoader activityIcon;
    private final SoftInputHelper softInput;

    /**
     * The second argument, named gson here, is stored as stringSource and goes to IconProvider and
     * DefaultIconProvider, as in ScannerComponents.
     */
    public ScannerComponentsAlt(Api reader, Area gson, IconSource iconSource, EventCategoryOAuth bounds) {
        this.reader = reader;
        this.stringSource = gson;
        this.iconSource = iconSource;
        this.bounds = bounds;
        this.historyFileName = new Events();
        this.touchDelegate = new ColorDrawableOptions();
        this.iconProvider = new IconProvider(gson, iconSource);
        this.defaultIcon = new DefaultIconProvider(gson, iconSource, touchDelegate);
        this.iconCache = new ServiceManager(defaultIcon, reader);
        this.softInput = new SoftInputHelper(defaultIcon, touchDelegate);
        this.checkCache = new CacheChecker(defaultIcon, touchDelegate, reader);
        this.targetListener = new TargetListener(defaultIcon, iconCache, touchDelegate, reader, bounds);
        this.activityIcon = new ActivityIconLoader(defaultIcon, touchDelegate, reader, checkCache);
        this.drawableResource = new DrawableResource(defaultIcon, iconProvider);
        this.shareProvider = new LoginProvider(softInput, defaultIcon, touchDelegate, reader, bounds);
        this.menuItemListener = new MenuItemListener(defaultIcon, touchDelegate);
        this.chooserPolicy = new AppknoxSDK(targetListener, shareProvider, menuItemListener);
        this.urlFormatter = new UrlFormatter(bounds, softInput, defaultIcon, touchDelegate, reader, activityIcon, drawableResource);
        // Depends only on defaultIcon, touchDelegate and reader, and is the one object here that
        // ScannerComponents does not build.
        this.viewText = new Liveness(defaultIcon, touchDelegate, reader);
        this.modelPolicy = new ModelPolicy(iconCache, defaultIcon, reader, historyFileName, shareProvider);
    }
}
