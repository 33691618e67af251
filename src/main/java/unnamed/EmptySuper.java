/*
 * Stores three text values, each paired with a Boolean flag, and passes two more Boolean flags to
 * the DrawableRes constructor; the constructor only assigns its arguments.
 */
package unnamed;

public class EmptySuper extends DrawableRes {
    public String IEngagementSignalsCallbackStub;
    public Boolean ICustomTabsCallbackStub;
    public String values;
    public Boolean asBinder;
    public String valueOf;
    public Boolean asInterface;

    public EmptySuper(Boolean superFlag1, Boolean superFlag2, String text1, Boolean flag1, String text2, Boolean flag2, String text3, Boolean flag3) {
        super(superFlag1, superFlag2);
        this.values = text1;
        this.asBinder = flag1;
        this.valueOf = text2;
        this.asInterface = flag2;
        this.IEngagementSignalsCallbackStub = text3;
        this.ICustomTabsCallbackStub = flag3;
    }
}
