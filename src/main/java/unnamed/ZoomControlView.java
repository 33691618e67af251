/*
 * Frame container whose three constructors each inflate the same fixed layout resource into itself
 * with attachToRoot true, so that layout's views become this frame's children whether it is built
 * in code or from XML.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * 加载固定布局的容器视图.
 */
public final class ZoomControlView extends FrameLayout {


    public ZoomControlView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(2131558668, this, true);
    }

    public ZoomControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(2131558668, this, true);
    }

    public ZoomControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(2131558668, this, true);
    }
}
