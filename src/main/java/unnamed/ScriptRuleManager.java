/*
 * Singleton that injects scripts into a web view whose URL matches a rule. Creating it subscribes
 * it to the event center. On event 1002 it applies the URL rules and then the page rules, and each
 * map runs at most one script. Rules are keyed by regex source, compiled on first use and cached
 * on the rule.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class ScriptRuleManager implements HybridEventListener {
    private static ScriptRuleManager instance;
    /**
     * Keys are regexes that must match the whole URL; HashMap order decides which rule runs when
     * several match.
     */
    public final Map<String, ScriptRule> pageRules = new HashMap();
    public final Map<String, ScriptRule> urlRules = new HashMap();

    private ScriptRuleManager() {
        EventCenter eventCenter = EventCenter.getInstance();
        synchronized (eventCenter) {
            // Registration happens here, so listening starts with the first getInstance call.
            eventCenter.addEventListener(this, 0);
        }
    }

    public static ScriptRuleManager getInstance() {
        ScriptRuleManager manager;
        synchronized (ScriptRuleManager.class) {
            if (instance == null) {
                instance = new ScriptRuleManager();
            }
            manager = instance;
        }
        return manager;
    }

    // Runs the script of the first rule whose pattern matches the url.
    public static boolean applyRules(Map<String, ScriptRule> map, HybridWebView webView, String url) {
        if (map != null && !map.isEmpty() && webView != null && !TextUtils.isEmpty(url)) {
            for (Map.Entry<String, ScriptRule> entry : map.entrySet()) {
                String key = entry.getKey();
                ScriptRule rule = entry.getValue();
                if (rule != null) {
                    if (rule.pattern == null) {
                        try {
                            // A bad regex leaves pattern null, so compilation is retried on every
                            // call and the rule never matches.
                            rule.pattern = Pattern.compile(key);
                        } catch (PatternSyntaxException e) {
                        }
                    }
                    if (rule.pattern != null && rule.pattern.matcher(url).matches()) {
                        // The prefixed script is stored back on the rule, so later matches skip
                        // the concatenation.
                        if (!rule.script.startsWith("javascript:")) {
                            rule.script = "javascript:" + rule.script;
                        }
                        webView.loadUrl(rule.script);
                        if (HybridLog.logger != null && HybridLog.enabled) {
                            String script = rule.script;
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final EventResult onEvent(int i, EventContext event, Object... objArr) {
        // Other event ids are ignored, and a new EventResult is returned either way. Both maps are
        // scanned under this object's lock, so one URL can run one URL rule and one page rule.
        if (i == 1002) {
            HybridWebView webView = event.webView;
            String str = event.url;
            synchronized (this) {
                applyRules(this.urlRules, webView, str);
                applyRules(this.pageRules, webView, str);
            }
        }
        return new EventResult();
    }
}
