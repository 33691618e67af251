package unnamed;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.iap.ac.android.marketing.ui.PromoView;

import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.Map;

/**
 * Makes the "native_rewards_widget" platform view: a PromoView for the position (and ext params)
 * in the creation arguments; Dart asks it to render through the plug-in's "render" call.
 */
final class RewardsWidgetViewFactory extends PlatformViewFactory {
    RewardsWidgetViewFactory(MessageCodec<Object> createArgsCodec) {
        super(createArgsCodec);
    }

    @Override
    public PlatformView create(Context context, int viewId, Object args) {
        final PromoView promoView = new PromoView(context);
        // The JSON codec gives the creation arguments as an org.json object.
        if (args instanceof org.json.JSONObject) {
            args = JSON.parseObject(args.toString());
        }
        if (args instanceof Map) {
            Map<?, ?> params = (Map<?, ?>) args;
            Object extParams = params.get("extParams");
            if (extParams != null) {
                promoView.setExtParams(extParams instanceof String ? (String) extParams : JSON.toJSONString(extParams));
            }
            promoView.setPositionId((String) params.get("positionId"));
        }
        return new PlatformView() {
            @Override
            public View getView() {
                return promoView;
            }

            @Override
            public void dispose() {
            }
        };
    }
}
