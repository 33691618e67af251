/*
 * Text view that measures normally, then enlarges the shorter side so the view is square, and
 * shifts its drawing so the original content stays centered in the added space.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

public class SquareTextView extends TextView {

    private int extraWidth = 0;
    private int extraHeight = 0;

    public SquareTextView(Context context) {
        super(context);
    }

    public SquareTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int max = Math.max(width, height);

        // Records how much the shorter side grew: a 120x80 measure gives extraWidth 40 and
        // extraHeight 0, and the view becomes 120x120.
        if (width > height) {
            extraWidth = width - height;
            extraHeight = 0;
        } else {
            extraWidth = 0;
            extraHeight = height - width;
        }

        setMeasuredDimension(max, max);
    }

    @Override
    public void draw(Canvas canvas) {
        // Shift the content so it stays centered in the enlarged square.
        canvas.translate(extraHeight / 2, extraWidth / 2);
        // In the 120x80 case the canvas moves down by 20, splitting the added 40 pixels of height
        // evenly; extraWidth feeds the y offset because a wider measure makes the height grow.
        super.draw(canvas);
    }
}
