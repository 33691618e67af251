/*
 * Click handler for the close dialog's confirm button; a click looks up FavoriteSaveService in
 * ServiceManager and builds a FavoriteRequest from this listener and that service.
 */
package a;

import android.view.View;

import unnamed.FavoriteRequest;
import unnamed.FavoriteSaveService;
import unnamed.FavoriteService;
import unnamed.ServiceManager;

public final class ItemClickListener implements View.OnClickListener {
    private MiniAppActivity activity;
    private FavoriteService result;
    private String miniAppId;

    /**
     * MiniAppActivity builds it only when FavoriteService exists and reports the app is not yet a
     * favorite.
     */
    ItemClickListener(MiniAppActivity activity, FavoriteService result, String miniAppId) {
        this.activity = activity;
        this.result = result;
        this.miniAppId = miniAppId;
    }

    @Override
    public final void onClick(View view) {
        FavoriteSaveService share = (FavoriteSaveService) ServiceManager.holder.getInstance().findService(FavoriteSaveService.class.getName());
        FavoriteRequest favoriteCallback = new FavoriteRequest(this, share);
    }
}
