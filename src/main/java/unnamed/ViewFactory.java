package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Builds a view for a model; implementations may throw any exception, which callers must handle.
 */
public interface ViewFactory<T extends AnimatorRes> {

    /**
     * 创建视图
     *
     * @param document 文档对象
     * @param context  上下文
     * @param model    模型
     * @param value    值
     * @param listener 监听对象
     * @return android.view.View
     */
    View createView(ActivityResultContractsOpenDocument document, Context context, T model, String value, setAccentColor listener) throws Exception;
}
