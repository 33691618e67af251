/*
 * Loads a set of styled resources for drawing from one style chosen through the theme. The
 * constructor resolves a style resource id and reads attribute indices 1–4 and 7–9 as resource
 * ids. getRealOwner.values turns each id into a getRealOwner object, and the default colour of the
 * list at index 6 becomes the colour of the shared Paint.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

public final class SupportMenuInflaterInflatedOnMenuItemClickListener {
    public final getRealOwner valueOf_3;
    final getRealOwner asBinder;
    final getRealOwner values;
    final getRealOwner ICustomTabsServiceStub;
    final getRealOwner ITrustedWebActivityCallbackStub;
    final getRealOwner ICustomTabsCallbackStub;
    final getRealOwner IEngagementSignalsCallbackStub;
    public final Paint asInterface;
    
    SupportMenuInflaterInflatedOnMenuItemClickListener(Context context) {
        // A missing attribute comes back as resource id 0 from getResourceId and is still passed
        // to getRealOwner.values. The recycle call follows the last read.
        TypedArray a = context.obtainStyledAttributes(
                getActionProvider.asBinder(
                        context,
                        2130969545,
                        addSubMenuItem.class.getCanonicalName()
                ),
                getTransformation.valueOf.AudioAttributesImplBaseParcelizer
        );
        this.valueOf_3 = getRealOwner.values(context, a.getResourceId(3, 0));
        this.asBinder = getRealOwner.values(context, a.getResourceId(1, 0));
        this.values = getRealOwner.values(context, a.getResourceId(2, 0));
        this.ICustomTabsServiceStub = getRealOwner.values(context, a.getResourceId(4, 0));
        ColorStateList paintColorTintList = getAlphabeticShortcut.valueOf(context, a, 6);
        this.ITrustedWebActivityCallbackStub = getRealOwner.values(context, a.getResourceId(8, 0));
        this.ICustomTabsCallbackStub = getRealOwner.values(context, a.getResourceId(7, 0));
        this.IEngagementSignalsCallbackStub = getRealOwner.values(context, a.getResourceId(9, 0));
        this.asInterface = new Paint();
        this.asInterface.setColor(paintColorTintList.getDefaultColor());
        a.recycle();
    }
}
