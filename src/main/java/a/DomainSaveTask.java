/*
 * Records one http(s) origin that a mini app's page requested, adding it to that app's string set
 * in the private "emas_mini_app_domain" preferences file, keyed by mini app id.
 * MiniAppWebViewClient posts it to the UI thread from request interception.
 */
package a;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

final class DomainSaveTask implements Runnable {
    private String miniAppId;
    private String domain;
    private MiniAppWebViewClient client;

    DomainSaveTask(MiniAppWebViewClient webViewClient, String tempAppId, String domain) {
        this.client = webViewClient;
        this.miniAppId = tempAppId;
        this.domain = domain;
    }

    @Override
    public final void run() {
        Context context = client.activity;
        SharedPreferences preferences = context.getSharedPreferences("emas_mini_app_domain", Context.MODE_PRIVATE);
        // 取该小程序已记录的域名
        Set<String> domainSet = preferences.getStringSet(miniAppId, null);
        // 如果含有该连接，就不写入
        if (domainSet != null && domainSet.contains(domain)) {
            return;
        }
        // 创建新的 Set
        Set<String> newDomainSet = new HashSet<String>();
        // 如果 Set 不为空，就加到新的 Set 里
        if (domainSet != null) {
            newDomainSet.addAll(domainSet);
        }
        // 添加新的链接
        newDomainSet.add(domain);
        // 保存新集合
        preferences.edit().putStringSet(miniAppId, newDomainSet).apply();
    }
}
