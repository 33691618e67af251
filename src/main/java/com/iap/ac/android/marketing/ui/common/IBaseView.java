package com.iap.ac.android.marketing.ui.common;

import com.iap.ac.android.marketing.ui.PromoView;

import unnamed.getDefaultDarkScrimannotations;

/**
 * Contract for views that build their content from a template URL and attach it to the given
 * PromoView, throwing RenderException when rendering fails.
 */
public interface IBaseView {

    void render(String templateUrl,
                getDefaultDarkScrimannotations viewProcessor,
                getDefaultDarkScrimannotations viewExecutor, PromoView view) throws RenderException;
}
