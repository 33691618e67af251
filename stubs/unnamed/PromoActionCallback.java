/*
 * Stand-in for the Alipay+ dynamic-widget engine (com.alipay.plus.tiny, not served), under the
 * renamed names the marketing code uses. No engine runs here: no block templates, image loaders,
 * fonts or log sinks are registered, so dynamic blocks fall back and images/fonts use defaults.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;

/** The engine's action context of a block: takes a diff of the block's view data. */
public interface PromoActionCallback {
    void onUpdate(JSONObject diff);
}
