/*
 * Builds a popup notice: it inflates a layout, takes the first child as the content root, finds
 * the text view inside it and gives the container a tinted popup background whose padding insets
 * the content.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class PromptView {
  private float widthRatio = 0.5F;
  private float heightRatio = 1.0F;
  public TextView textView;
  public ViewGroup container;
  public View view;
  private PopupBackgroundDrawable backgroundDrawable;
  public final Context context;

  public views.ContentLayout root;

  public final void applyBackground(Drawable drawable) {

    this.container.setBackgroundDrawable(drawable);
    if (drawable != null) {
      Rect rect = new Rect();
      drawable.getPadding(rect);
      // Copies the drawable's padding onto the container so content sits inside the background's
      // insets; with no drawable the padding is reset to zero.
      this.container.setPadding(rect.left, rect.top, rect.right, rect.bottom);
    } else {
      this.container.setPadding(0, 0, 0, 0);
    }
  }

  public int duration;

  public PromptView(Context context) {
    this.context = context;
    backgroundDrawable = new PopupBackgroundDrawable(context);
    ViewGroup container = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.notice_text, null);
    this.container = container;
    this.root = (views.ContentLayout) container.getChildAt(0);
    this.textView = this.root.findViewById(R.id.tvContent);
    this.view = this.textView;
    // -1 is 0xFFFFFFFF, opaque white, the same value as the drawable's default tint.
    this.backgroundDrawable.tint = -1;

    this.applyBackground(this.backgroundDrawable);
    TextView textview = this.textView;
    // findViewById gives null when no tvContent view exists, so the style is applied only if the
    // view was found.
    if (textview != null) textview.setTextAppearance(context, R.style.AppTheme);
  }
}
