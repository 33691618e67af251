/*
 * Resolves requested templates by code and version, looking first in the in-memory map, then the
 * database, then the fetcher, and sends reports about each stage. The constructor sets only
 * appKey, so database, templates and fetcher must be assigned before loadTemplates runs. Fetched
 * templates are put into the map, attached to the requests that needed them and saved to the
 * database. writeCache then reports the save result for each template. Reports go through the
 * ClientHolder that getMaxItems.asBinder returns for appKey and are dropped when its client is
 * null.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 模板管理类
 */
public final class TemplateManager {
    public TemplateDatabase database;

    /**
     * loadTemplates reads and writes keys of the form code$version, such as "A$1".
     */
    public Map<String, setMaxItems> templates;
    public String appKey;
    public setMediaTypeactivity_release fetcher;

    public TemplateManager(String appKey) {
        this.appKey = appKey;
    }

    /**
     * 加载多个目标模板信息
     *
     * @param params 模板请求列表
     */
    public final void loadTemplates(List<setMediaType> params) {
        long t1 = System.currentTimeMillis();
        List<setMaxItems> source = new ArrayList<setMaxItems>();
        List<setMediaType> needFetch = new ArrayList<setMediaType>();
        setMaxItems template;
        for (setMediaType param : params) {
            // from memory
            template = templates.get(param.ICustomTabsServiceStub + "$" + param.IPostMessageServiceStub);
            if (template != null) {
                param.IEngagementSignalsCallbackStub = template;
                continue;
            }

            // from database
            template = database.find(param.ICustomTabsServiceStub, param.IPostMessageServiceStub);
            if (template != null) {
                param.IEngagementSignalsCallbackStub = template;
                continue;
            } else {
                // from the server
                source.add(new setMaxItems(param.ICustomTabsServiceStub, param.IPostMessageServiceStub));
                needFetch.add(param);
            }
        }

        // When every request was found locally, each is reported as coming from the cache and
        // nothing is fetched or saved.
        if (needFetch.isEmpty()) {
            long t2 = System.currentTimeMillis();
            reportTemplateData(params, null, (t2 - t1), false);
            return;
        }

        long t2 = System.currentTimeMillis();
        List<setMaxItems> result = fetcher.valueOf(source);
        reportFetch(source, result, t2);
        // A null result ends the call with the missed requests left without a template and nothing
        // saved.
        if (result == null) {
            return;
        }

        for (setMaxItems targetAdTemplate : result) {
            templates.put(targetAdTemplate.asInterface + "$" + targetAdTemplate.ICustomTabsCallbackStub, targetAdTemplate);
        }

        // Requests the fetcher did not return get null here.
        for (setMediaType param : needFetch) {
            param.IEngagementSignalsCallbackStub = templates.get(param.ICustomTabsServiceStub + "$" + param.IPostMessageServiceStub);
        }

        long t3 = System.currentTimeMillis();
        reportTemplateData(params, result, (t3 - t1), true);
        boolean writeResult = database.saveAll(result);
        writeCache(result, writeResult);
    }

    /**
     * 上报模板来源（服务端或缓存）
     */
    private void reportTemplateData(List<setMediaType> params, List<setMaxItems> fetchResult, long t, boolean isFetched) {
        if (params == null) {
            return;
        }

        boolean inFetchResult = false;
        getDefaultDarkScrimannotations data = new getDefaultDarkScrimannotations();
        data.ITrustedWebActivityCallbackStub.put("sdkVersion", "1.8.2.20250415");
        data.ITrustedWebActivityCallbackStub.put("duration", t);
        for (setMediaType param : params) {
            if (param.IEngagementSignalsCallbackStub == null) {
                continue;
            }

            inFetchResult = false;
            if (fetchResult != null) {
                for (setMaxItems aResult : fetchResult) {
                    if (TextUtils.equals(aResult.asInterface, param.IEngagementSignalsCallbackStub.asInterface)
                            && TextUtils.equals(aResult.ICustomTabsCallbackStub, param.IEngagementSignalsCallbackStub.ICustomTabsCallbackStub)) {
                        inFetchResult = true;
                        break;
                    }
                }
            }

            // When isFetched is true, only templates found in fetchResult are reported, as
            // "server"; when it is false, only those absent from it are reported, as "cache". So
            // after a fetch, templates served from memory or the database in the same batch are
            // not reported.
            if ((isFetched && !inFetchResult) || (!isFetched && inFetchResult)) {
                continue;
            }

            String source = inFetchResult ? "server" : "cache";
            // The same data object is reused, so each report overwrites source, templateCode and
            // templateVersion from the previous one.
            data.ITrustedWebActivityCallbackStub.put("source", source);
            data.ITrustedWebActivityCallbackStub.put("templateCode", param.IEngagementSignalsCallbackStub.asInterface);
            data.ITrustedWebActivityCallbackStub.put("templateVersion", param.IEngagementSignalsCallbackStub.ICustomTabsCallbackStub);
            ClientHolder client = getMaxItems.asBinder(appKey).ICustomTabsCallbackStub;
            if (client.client != null) {
                client.client.asBinder("get_template_data", ClientHolder.toStringMap(data));
            }
        }

    }

    /**
     * 获取模板后需要进行上报日志的动作
     *
     * @param params  请求的模板列表
     * @param results 服务端返回的模板列表
     * @param t       请求开始时间
     */
    private void reportFetch(List<setMaxItems> params, List<setMaxItems> results, long t) {
        getDefaultDarkScrimannotations data = new getDefaultDarkScrimannotations();
        data.ITrustedWebActivityCallbackStub.put("type", "getTemplateByCodeAndVersion");
        // t arrives as a start time and becomes the elapsed milliseconds; since loadTemplates
        // passes t2, the local lookups are excluded.
        t = System.currentTimeMillis() - t;
        data.ITrustedWebActivityCallbackStub.put("duration", t);
        data.ITrustedWebActivityCallbackStub.put("sdkVersion", "1.8.2.20250415");
        Boolean success = false;
        // One report is sent per requested template, with success true only if the results hold a
        // template with the same code and version; null results mark all of them as failed.
        for (setMaxItems param : params) {
            success = false;
            if (results != null) {
                for (setMaxItems result : results) {
                    if (TextUtils.equals(result.asInterface, param.asInterface)
                            && TextUtils.equals(result.ICustomTabsCallbackStub, param.ICustomTabsCallbackStub)) {
                        success = true;
                        break;
                    }
                }
            }

            data.ITrustedWebActivityCallbackStub.put("success", success);
            ClientHolder client = getMaxItems.asBinder(appKey).ICustomTabsCallbackStub;
            if (client.client != null) {
                client.client.asBinder("get_data_from_server", ClientHolder.toStringMap(data));
            }
        }
    }

    /**
     * 上报模板写入缓存的结果
     */
    final void writeCache(List<setMaxItems> results, boolean writeResult) {
        // Only reports the database write outcome; every template in the list gets the same
        // success value.
        if (results == null) {
            return;
        }

        String code;
        String version;
        for (int i = 0; i < results.size(); i++) {
            code = results.get(i).asInterface;
            version = results.get(i).ICustomTabsCallbackStub;
            getDefaultDarkScrimannotations map = new getDefaultDarkScrimannotations();
            Boolean success = writeResult;
            map.ITrustedWebActivityCallbackStub.put("success", success);
            map.ITrustedWebActivityCallbackStub.put("templateCode", code);
            map.ITrustedWebActivityCallbackStub.put("templateVersion", version);
            ClientHolder client = getMaxItems.asBinder(appKey).ICustomTabsCallbackStub;
            if (client.client != null) {
                client.client.asBinder("template_write_cache", ClientHolder.toStringMap(map));
            }
        }
    }
}
