/*
 * Abstract holder that keeps fourteen values given to its constructor in private final fields.
 * Among them are a SocketFactory, a Size, an int and a list of closePanel entries.
 */
package unnamed;

import java.util.List;

import javax.net.SocketFactory;

public abstract class findMenuPanel {
    private final onWindowStartingActionMode asBinder;
    private final int INotificationSideChannelStub;
    private final SocketFactory ITrustedWebActivityServiceStub;
    private final Size IEngagementSignalsCallbackStub;
    private final updateActivityConfiguration ICustomTabsCallbackStub;
    private final AppCompatDelegateImplActionBarMenuCallback asInterface;
    private final AppCompatDelegateImpl5 values;
    private final bypassOnContentChanged ICustomTabsServiceStub;
    private final List<closePanel> onTransact;
    private final doInvalidatePanelMenu IPostMessageServiceStub;
    private final callOnPanelClosed ITrustedWebActivityCallbackStub;
    private final getApplyableNightMode valueOf;
    private final isListening write;
    private final isListening read;

    /**
     * Parameters arrive in a different order from the field declarations. The second goes to
     * valueOf, the third and fourth, both isListening, go to write and read in that order, and the
     * fifth is the int. Swapping the two isListening arguments still compiles but exchanges write
     * and read.
     */
    public findMenuPanel(onWindowStartingActionMode onwindowstartingactionmode, getApplyableNightMode getapplyablenightmode, isListening islistening, isListening islistening2, int i, SocketFactory socketFactory, Size size, updateActivityConfiguration updateactivityconfiguration, AppCompatDelegateImplActionBarMenuCallback appCompatDelegateImplActionBarMenuCallback, AppCompatDelegateImpl5 appCompatDelegateImpl5, bypassOnContentChanged bypassoncontentchanged, List<? extends closePanel> list, doInvalidatePanelMenu doinvalidatepanelmenu, callOnPanelClosed callonpanelclosed) {
        this.asBinder = onwindowstartingactionmode;
        this.valueOf = getapplyablenightmode;
        this.write = islistening;
        this.read = islistening2;
        this.INotificationSideChannelStub = i;
        this.ITrustedWebActivityServiceStub = socketFactory;
        this.IEngagementSignalsCallbackStub = size;
        this.ICustomTabsCallbackStub = updateactivityconfiguration;
        this.asInterface = appCompatDelegateImplActionBarMenuCallback;
        this.values = appCompatDelegateImpl5;
        this.ICustomTabsServiceStub = bypassoncontentchanged;
        // The list reference is stored as given, narrowed by an unchecked cast, so later changes
        // the caller makes to that list show through here.
        this.onTransact = (List<closePanel>) list;
        this.IPostMessageServiceStub = doinvalidatepanelmenu;
        this.ITrustedWebActivityCallbackStub = callonpanelclosed;
    }
}
