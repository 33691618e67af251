/*
 * Copies a delivered position into the form views render and tags it with the fetch locale, which
 * PositionTask later compares against a request's locale before it trusts a cached copy.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.iap.ac.android.marketing.rpc.model.result.model.PositionDeliveryInfoVO;

/** Turns a position as the server delivers it into the data views render. */
public final class PromoConverter {
    public static PositionData toPositionData(PositionDeliveryInfoVO info, String locale) {
        if (info == null) {
            return null;
        }
        PositionData data = new PositionData();
        data.positionId = info.positionId;
        // The position id also serves as the scene id, and the delivered data also serves as the
        // render params.
        data.sceneId = info.positionId;
        data.data = info.data;
        data.renderParams = info.data;
        // fastjson turns the spm info into a JSON object. Without spm info, extras is an empty
        // object, so the config below still gets a spmExtInfo entry.
        data.extras = info.spmInfo == null ? new JSONObject() : (JSONObject) JSON.toJSON(info.spmInfo);
        data.locale = locale;
        if (info.templateInfo != null) {
            data.templateInfo = new PositionData.TemplateInfo();
            // Both template fields point at one object, so a change made through either one shows
            // in the other.
            data.template = data.templateInfo;
            data.templateInfo.key = info.templateInfo.templateCode;
            data.name = info.templateInfo.templateCode;
            data.templateInfo.version = info.templateInfo.version;
            data.templateInfo.content = info.templateInfo.content;
        }
        JSONObject config = new JSONObject();
        config.put("signBlockInfo", info.signBlockInfo);
        config.put("spmExtInfo", data.extras);
        data.configJson = config.toJSONString();
        return data;
    }
}
