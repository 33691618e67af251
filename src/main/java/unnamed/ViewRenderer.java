package unnamed;

import android.content.Context;
import android.view.View;

/**
 * 视图渲染器
 */
public interface ViewRenderer<T extends AnimatorRes, V extends View> {
    /**
     * 渲染视图
     *
     * @param context 上下文
     * @param view    视图
     * @param model   模型
     * @param data    数据
     */
    void render(Context context, V view, T model, getDefaultDarkScrimannotations data);
}
