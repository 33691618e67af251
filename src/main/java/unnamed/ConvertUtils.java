/*
 * Maps marketing RPC models to local types and back. toSetMaxItemsList copies five fields of each
 * TemplateInfoVO into a setMaxItems, while toTemplateInfoList copies only templateCode and version
 * back. convert2Widget turns one PositionDeliveryInfoVO into a setMediaType that holds template
 * identifiers, a tracking map with spm and bizTag, a data map parsed from item.data, and ext info
 * built from signBlockInfo plus an spmExtInfo map. It then writes the template and position ids
 * into the data map too. Any Throwable inside convert2Widget's try block is logged and turns into
 * a null result.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.iap.ac.android.marketing.rpc.model.result.model.PositionDeliveryInfoVO;
import com.iap.ac.android.marketing.rpc.model.result.model.SpmInfoVO;
import com.iap.ac.android.marketing.rpc.model.result.model.TemplateInfoVO;
import com.iap.ac.android.marketing.ui.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public final class ConvertUtils {

    /**
     * Output keeps input order and size; an empty list gives an empty list, and an element that is
     * not a TemplateInfoVO throws ClassCastException.
     */
    public static ArrayList toSetMaxItemsList(List templateInfoList) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < templateInfoList.size(); i += 1) {
            setMaxItems engine = new setMaxItems();
            engine.asInterface = ((TemplateInfoVO) templateInfoList.get(i)).templateCode;
            engine.ICustomTabsCallbackStub = ((TemplateInfoVO) templateInfoList.get(i)).version;
            engine.values = ((TemplateInfoVO) templateInfoList.get(i)).engineName;
            engine.asBinder = ((TemplateInfoVO) templateInfoList.get(i)).engineVersion;
            engine.valueOf = ((TemplateInfoVO) templateInfoList.get(i)).content;
            arrayList.add(engine);
        }
        return arrayList;
    }

    /**
     * Lossy inverse of toSetMaxItemsList: engineName, engineVersion and content are not carried
     * back, so a round trip keeps only the two identifying fields.
     */
    public static ArrayList toTemplateInfoList(List engineConfigItemModelList) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < engineConfigItemModelList.size(); i += 1) {
            TemplateInfoVO templateInfoVO = new TemplateInfoVO();
            templateInfoVO.templateCode = ((setMaxItems) engineConfigItemModelList.get(i)).asInterface;
            templateInfoVO.version = ((setMaxItems) engineConfigItemModelList.get(i)).ICustomTabsCallbackStub;
            arrayList.add(templateInfoVO);
        }
        return arrayList;
    }

    public static setMediaType convert2Widget(PositionDeliveryInfoVO item, String moduleName) {
        JSON.asBinder(item);
        try {
            setMediaType widgetData = new setMediaType();
            // A null templateInfo throws here and is caught below, yielding null.
            widgetData.ICustomTabsServiceStub = item.templateInfo.templateCode;
            widgetData.IPostMessageServiceStub = item.templateInfo.version;
            getDefaultDarkScrimannotations trackInfo = new getDefaultDarkScrimannotations();
            widgetData.ITrustedWebActivityCallbackStub = trackInfo;
            // When spmInfo or its spm is missing, an empty map stands in for spm, so the key is
            // present in both branches.
            if (item.spmInfo == null || null == item.spmInfo.spm) {
                trackInfo.ITrustedWebActivityCallbackStub.put("spm", new getDefaultDarkScrimannotations());
            } else {
                widgetData.ITrustedWebActivityCallbackStub.ITrustedWebActivityCallbackStub.put("spm", JSON.asInterface(item.spmInfo.spm));
            }
            if (item.spmInfo == null || null == item.spmInfo.spm) {
                widgetData.ITrustedWebActivityCallbackStub.ITrustedWebActivityCallbackStub.put("bizTag", new getDefaultDarkScrimannotations());
            } else {
                widgetData.ITrustedWebActivityCallbackStub.ITrustedWebActivityCallbackStub.put("bizTag", JSON.asInterface(item.spmInfo.bizTag));
            }
            widgetData.values = item.positionId;
            widgetData.ICustomTabsCallbackStub = moduleName;
            // The data map is parsed from the JSON text of item.data; the ab and chInfo reads
            // below and the writes at the end all act on it.
            widgetData.valueOf = getDefaultDarkScrimannotations.asInterface(JSON.asBinder(item.data));
            getDefaultDarkScrimannotations extInfo = new getDefaultDarkScrimannotations();
            extInfo.ITrustedWebActivityCallbackStub.put("signBlockInfo", item.signBlockInfo);
            getDefaultDarkScrimannotations spmExtInfo = new getDefaultDarkScrimannotations();
            spmExtInfo.ITrustedWebActivityCallbackStub.put("positionId", widgetData.values);
            spmExtInfo.ITrustedWebActivityCallbackStub.put("templateCode", widgetData.ICustomTabsServiceStub);
            spmExtInfo.ITrustedWebActivityCallbackStub.put("templateVersion", widgetData.IPostMessageServiceStub);
            Object abVersionId = widgetData.valueOf.get("abVersionId");
            // Values are copied as strings and absent ones stay null; for example, an abVersionId
            // of 42 becomes "42".
            String abVersion = abVersionId == null ? null : abVersionId.toString();
            spmExtInfo.ITrustedWebActivityCallbackStub.put("abVersion", abVersion);
            Object abDivertId = widgetData.valueOf.get("abDivertId");
            String abDivert = abDivertId == null ? null : abDivertId.toString();
            spmExtInfo.ITrustedWebActivityCallbackStub.put("abDivert", abDivert);
            Object chInfoValue = widgetData.valueOf.get("chInfo");
            String chInfo = chInfoValue == null ? null : chInfoValue.toString();
            spmExtInfo.ITrustedWebActivityCallbackStub.put("chInfo", chInfo);
            extInfo.ITrustedWebActivityCallbackStub.put("spmExtInfo", spmExtInfo);
            // Runs only after spmExtInfo has been added to extInfo, so the ext info is complete
            // when it is called.
            widgetData.asBinder = extInfo.ICustomTabsCallbackStub();
            getDefaultDarkScrimannotations data = widgetData.valueOf;
            // These writes overwrite any templateCode, templateVersion or positionId keys that
            // came from item.data.
            data.ITrustedWebActivityCallbackStub.put("templateCode", widgetData.ICustomTabsServiceStub);
            data.ITrustedWebActivityCallbackStub.put("templateVersion", widgetData.IPostMessageServiceStub);
            data.ITrustedWebActivityCallbackStub.put("positionId", widgetData.values);
            return widgetData;
        } catch (Throwable throwable) {
            LogUtils.e("IAPPromo", "ConvertUtils#convert2Widget error: " + throwable.getMessage());
            return null;
        }
    }
}
