/*
 * Contract for views that render a template URL with processor and executor JSON into a PromoView,
 * throwing RenderException on failure.
 */
package com.iap.ac.android.marketing.ui.common;

import com.alibaba.fastjson.JSONObject;
import com.iap.ac.android.marketing.ui.PromoView;


public interface IBaseView {

    void render(String templateUrl,
                JSONObject viewProcessor,
                JSONObject viewExecutor, PromoView view) throws RenderException;
}
