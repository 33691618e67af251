/*
 * Reads data that was stored in view tags and hands it to a handler kept in another tag. dispatch
 * takes the ActivityResultContractsTakePicturePreview from tag_loadingobject. It reads
 * setMediaType from the tag_positionchanged tag of the View held in tag_tacklocation. Then it
 * calls the setAccentColor from tag_calloutview with both strings, that media type and a new
 * isOrderedSelection wrapping the view.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class ViewTagDispatcher {
    private static ViewTagDispatcher INSTANCE = new ViewTagDispatcher();

    private ViewTagDispatcher() {
    }

    public static ViewTagDispatcher getInstance() {
        return INSTANCE;
    }

    public static void dispatch(View view) {
        ActivityResultContractsTakePicturePreview activityResultContractsTakePicturePreview = (ActivityResultContractsTakePicturePreview) view.getTag(R.id.tag_loadingobject);
        // Without the loading-object tag, dispatch does nothing.
        if (activityResultContractsTakePicturePreview != null) {
            String str = "undefined";
            // An empty or null ICustomTabsCallbackStub is sent as "undefined", and an empty values
            // field as "".
            String str2 = (TextUtils.isEmpty(activityResultContractsTakePicturePreview.ICustomTabsCallbackStub) ? str : activityResultContractsTakePicturePreview.ICustomTabsCallbackStub);
            String str3 = "";
            if (!TextUtils.isEmpty(activityResultContractsTakePicturePreview.values)) {
                str3 = activityResultContractsTakePicturePreview.values;
            }
            setMediaType mediaType = (setMediaType) ((View) view.getTag(R.id.tag_tacklocation)).getTag(R.id.tag_positionchanged);
            setAccentColor setaccentcolor = (setAccentColor) view.getTag(R.id.tag_calloutview);
            // Without a handler tag, the values are read but nothing is dispatched.
            if (setaccentcolor != null) {
                setaccentcolor.handle(str2, str3, mediaType, new isOrderedSelection(view));
            }
        }
    }
}
