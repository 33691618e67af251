/*
 * Wires a fixed graph of share and search components in the constructor from four injected
 * sources. ShareHistory and SearchViewUpdatableTouchDelegate are made first, then CoreComponent
 * from gson, icon and that touch delegate. Most later components take the same core, touch
 * delegate and writer instances, so they share whatever state those objects hold.
 */
package unnamed;

public final class ShareComponents {
    private final DataWriter writer;
    private final GsonSource gson;
    private final IconSource icon;
    private final BoundsSource bounds;
    private final ShareHistory history;
    private final SearchViewUpdatableTouchDelegate touchDelegate;
    private final CoreComponent core;
    private final ComponentCache cache;
    private final ColumnComponent column;
    public final ViewTextComponent viewText;
    private final ShareActionProviderOnShareTargetSelectedListener postMessage;
    private final SoftInputComponent softInput;
    private final ShareActionProvider shareProvider;
    private final ShareActionProviderShareMenuItemOnMenuItemClickListener menuItemListener;
    public final PolicyComponent policy;
    public final SuggestionsAdapter suggestions;
    public final TargetListenerComponent targetListener;

    public ShareComponents(DataWriter write,
                    GsonSource gson,
                    IconSource icon,
                    BoundsSource bounds) {
        this.writer = write;
        this.gson = gson;
        this.icon = icon;
        this.bounds = bounds;

        // The order of construction follows the dependencies: each constructor reads fields set
        // above it, so each line must stay below the lines whose fields it uses.
        this.history = new ShareHistory();
        this.touchDelegate = new SearchViewUpdatableTouchDelegate();
        this.core = new CoreComponent(
                this.gson, this.icon, this.touchDelegate);
        this.cache = new ComponentCache(
                this.core, this.writer);
        this.column = new ColumnComponent(
                this.core, this.cache, this.touchDelegate, this.writer);
        this.viewText = new ViewTextComponent(
                this.core, this.touchDelegate, this.writer);

        this.postMessage = new ShareActionProviderOnShareTargetSelectedListener(
                this.core, this.cache, this.touchDelegate, this.writer, this.bounds);
        this.softInput = new SoftInputComponent(
                this.core, this.touchDelegate);
        this.shareProvider = new ShareActionProvider(
                this.softInput, this.core, this.touchDelegate, this.writer, this.bounds);
        this.menuItemListener = new ShareActionProviderShareMenuItemOnMenuItemClickListener(
                this.core, this.touchDelegate);
        // PolicyComponent needs the three share handlers built just above it.
        this.policy = new PolicyComponent(
                this.postMessage,
                this.shareProvider,
                this.menuItemListener
        );

        // The last two components reuse the history, column and soft-input objects built earlier,
        // so they must be created after them.
        this.suggestions = new SuggestionsAdapter(
                this.cache, this.core, this.writer, this.history, this.column);
        this.targetListener = new TargetListenerComponent(
                this.softInput, this.core, this.touchDelegate, this.writer);
    }
}
