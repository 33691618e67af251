package unnamed;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** A request for one position's content. */
public class PositionRequest {
    public String positionId;
    public Map<String, String> extParams;
    public JSONObject bizSceneData;
    /** Skip the cache and ask the server. */
    public boolean forceRefresh;
    public String locale;
}
