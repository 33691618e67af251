/*
 * Builds one fixed object graph by hand from four supplied dependencies and exposes five of its
 * objects as public fields. The constructor creates one Events and one ColorDrawableOptions and
 * shares them across the objects it builds, together with reader, bounds and a single
 * DefaultIconProvider. Each object is created only after everything it takes, so the statement
 * order in the constructor is the dependency order.
 */
package unnamed;

public final class ScannerComponents {
    public final CameraInstance suggestionsAdapter;
    private final Camera columnString;
    private final Api reader;
    private final MenuItemListener menuItemListener;
    public final AppknoxSDK chooserPolicy;
    private final Area stringSource;
    private final IconSource iconSource;
    private final ShareIntentBuilder shareIntent;
    private final ActivityIconLoader activityIcon;
    private final DefaultIconProvider defaultIcon;
    private final Events historyFileName;
    private final ServiceManager iconCache;
    private final ColorDrawableOptions touchDelegate;
    private final PreinstalledPackage intentUpdater;
    public final IconStore iconStore;
    private final IconProvider iconProvider;
    public final UrlFormatter urlFormatter;
    public final ModelPolicy modelPolicy;
    private final DrawableResource drawableResource;
    private final EventCategoryOAuth bounds;
    private final CacheChecker checkCache;

    public ScannerComponents(Api reader, Area stringSource, IconSource iconSource, EventCategoryOAuth bounds) {
        this.reader = reader;
        this.stringSource = stringSource;
        this.iconSource = iconSource;
        this.bounds = bounds;
        // Created once and passed to both modelPolicy and suggestionsAdapter, so the two share
        // this instance.
        this.historyFileName = new Events();
        this.touchDelegate = new ColorDrawableOptions();
        this.iconProvider = new IconProvider(stringSource, iconSource);
        // Passed to most of the objects built after it, so it must come before all of them.
        this.defaultIcon = new DefaultIconProvider(stringSource, iconSource, touchDelegate);
        this.iconCache = new ServiceManager(defaultIcon, reader);
        this.softInput = new SoftInputHelper(defaultIcon, touchDelegate);
        this.checkCache = new CacheChecker(defaultIcon, touchDelegate, reader);
        this.targetListener = new TargetListener(defaultIcon, iconCache, touchDelegate, reader, bounds);
        this.activityIcon = new ActivityIconLoader(defaultIcon, touchDelegate, reader, checkCache);
        this.drawableResource = new DrawableResource(defaultIcon, iconProvider);
        this.shareProvider = new LoginProvider(softInput, defaultIcon, touchDelegate, reader, bounds);
        this.columnString = new Camera(defaultIcon, iconCache, touchDelegate, reader);
        this.menuItemListener = new MenuItemListener(defaultIcon, touchDelegate);
        // Takes targetListener, shareProvider and menuItemListener, so it comes after all three.
        this.chooserPolicy = new AppknoxSDK(targetListener, shareProvider, menuItemListener);
        this.urlFormatter = new UrlFormatter(bounds, softInput, defaultIcon, touchDelegate, reader, activityIcon, drawableResource);
        this.intentUpdater = new PreinstalledPackage(defaultIcon, reader, touchDelegate);
        this.shareIntent = new ShareIntentBuilder(defaultIcon, reader);
        // Built after intentUpdater and shareIntent, which it takes along with softInput and
        // reader.
        this.iconStore = new IconStore(touchDelegate, reader, softInput, intentUpdater, shareIntent);
        this.modelPolicy = new ModelPolicy(iconCache, defaultIcon, reader, historyFileName, shareProvider);
        this.suggestionsAdapter = new CameraInstance(iconCache, defaultIcon, reader, historyFileName, columnString);
    }

    /**
     * Although declared after the constructor, these final fields are assigned inside it.
     * softInput is assigned before shareProvider, urlFormatter and iconStore receive it.
     */
    private final SoftInputHelper softInput;
    private final LoginProvider shareProvider;
    private final TargetListener targetListener;
}
