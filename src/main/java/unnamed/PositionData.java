package unnamed;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** One position's content as the views render it. */
public class PositionData {
    public String positionId;
    public String name;
    public String sceneId;
    public String traceId;
    /** The template (code, version, content and size), under both names the callers read. */
    public TemplateInfo template;
    public TemplateInfo templateInfo;
    public JSONObject data;
    public JSONObject renderParams;
    public JSONObject extras;
    /** JSON holding signBlockInfo and spmExtInfo. */
    public String configJson;
    /** Locale the content was fetched in. */
    public String locale;
    /** Display extras (extJson holds the toast position). */
    public Extra extra;

    public static class Extra {
        public String extJson;
    }

    public static class TemplateInfo {
        public String key;
        public String version;
        public String content;
        public Map<String, Object> sizeMap;
    }
}
