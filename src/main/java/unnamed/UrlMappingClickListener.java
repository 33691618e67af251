/*
 * Click listener that, on each click, forwards the stored Function1 callback and UrlMappingData to
 * UrlMappingActions.Companion.onItemClick; the clicked view is not passed on.
 */
package unnamed;

import android.view.View;

import com.iab.digitalidentity.sdk.core.network.model.UrlMappingData;

import kotlin.jvm.functions.Function1;

public final class UrlMappingClickListener implements View.OnClickListener {
    private Function1 callback;
    private UrlMappingData data;

    @Override
    public final void onClick(View view) {
        UrlMappingActions.Companion.onItemClick(callback, data);
    }

    public UrlMappingClickListener(Function1 callback, UrlMappingData urlMappingData) {
        this.callback = callback;
        this.data = urlMappingData;
    }
}
