/*
 * RecyclerView decoration that draws a divider over each visible child except the last, using an
 * anti-aliased paint with the given colour and stroke width.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.view.ViewGroupKt;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;

public final class LineDivider
  extends RecyclerView.ItemDecoration
{
  public final Paint paint;
  
  public LineDivider(int color, float strokeWidth)
  {
    Paint linePaint = new Paint(1);
    linePaint.setColor(color);
    linePaint.setStrokeWidth(strokeWidth);
    paint = linePaint;
  }
  
  @Override
  public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
  {
    int position = parent.getChildAdapterPosition(view);
    RecyclerView.Adapter adapter = parent.getAdapter();
    int itemCount;
    if (adapter != null) {
      itemCount = adapter.getItemCount();
    } else {
      itemCount = -1;
    }
    // Only when position equals itemCount, which is -1 without an adapter, is outRect left as
    // given. Every other item gets a bottom offset of zero.
    if (position != itemCount)
    {
      if (Float.isNaN(0.0F)) {
        throw new IllegalArgumentException("Cannot round NaN value.");
      }
      outRect.bottom = Math.round(0.0F);
    }
  }
  
  @Override
  public final void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state)
  {
    Iterator<View> iterator = ViewGroupKt.getChildren(parent).iterator();
    int index = 0;
    while (iterator.hasNext())
    {
      Object next = iterator.next();
      if (index < 0) {
        throw new ArithmeticException("Index overflow has happened.");
      }
      View child = (View)next;
      // The last child by index in the parent gets no divider, and iteration stops there.
      if (index == parent.getChildCount() - 1) {
        return;
      }
      DividerDrawAction drawAction = new DividerDrawAction(child, this, canvas, parent);
      // Each draw runs between save and restore, so any transform or clip the action applies does
      // not carry over to the next child.
      canvas.save();
      drawAction.invoke(canvas);
      canvas.restore();
      index += 1;
    }
  }
}
