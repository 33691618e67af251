/*
 * Builds a fixed status screen model from theme and string resources, with only the title supplied
 * by the caller. The model holds a tinted header icon, title and message text, two tinted icons on
 * the same background drawable, and one action button.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

public abstract class StatusScreenModels
{
  public static final StatusScreenModel buildScreen(Context context, String title)
  {
    // The same theme attribute is resolved into a fresh TypedValue for the header and for each of
    // the two icons, so all three share one colour. Passing true makes resolveAttribute follow
    // references to the final value.
    TypedValue headerColor = new TypedValue();
    context.getTheme().resolveAttribute(2130969007, headerColor, true);
    IconModel headerIcon = new IconModel(null, null, Integer.valueOf(headerColor.data), null, 11, null);
    TextModel titleText = new TextModel(title, null, null, null, null, null, 62, null);
    String message = context.getString(2131886786);
    TextModel messageText = new TextModel(message, null, null, null, null, null, 62, null);
    TypedValue firstIconColor = new TypedValue();
    context.getTheme().resolveAttribute(2130969007, firstIconColor, true);
    int firstColor = firstIconColor.data;
    Integer backgroundRes = Integer.valueOf(2131230886);
    IconBackgroundModel firstBackground = new IconBackgroundModel(null, null, backgroundRes, null, false, 27, null);
    IconModel firstIcon = new IconModel(Integer.valueOf(2131230910), null, Integer.valueOf(firstColor), firstBackground, 2, null);
    TypedValue secondIconColor = new TypedValue();
    context.getTheme().resolveAttribute(2130969007, secondIconColor, true);
    int secondColor = secondIconColor.data;
    IconBackgroundModel secondBackground = new IconBackgroundModel(null, null, backgroundRes, null, false, 27, null);
    IconModel secondIcon = new IconModel(Integer.valueOf(2131230908), null, Integer.valueOf(secondColor), secondBackground, 2, null);
    String buttonLabel = context.getString(2131886720);
    TextModel buttonText = new TextModel(buttonLabel, null, null, null, null, null, 62, null);
    // The button carries only its label; its other parameters are left null.
    ActionButtonModel button = new ActionButtonModel(buttonText, null, null, 6, null);
    return new StatusScreenModel(null, null, headerIcon, titleText, messageText, firstIcon, secondIcon, button, 3, null);
  }
}
