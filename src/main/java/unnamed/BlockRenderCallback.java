package unnamed;

import android.view.View;

/** Result of rendering one template block. */
public interface BlockRenderCallback {
    void onSuccess(View view);

    void onFailure(String errorMsg, boolean isTemplateCodeError);
}
