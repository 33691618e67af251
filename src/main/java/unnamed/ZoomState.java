/*
 * Holds a JsonData map; toString renders it as JSON, and the int constructor stores a viewId entry
 * first.
 */
package unnamed;

/**
 * 包装一个 JSON 对象，可带 viewId.
 */
public final class ZoomState {

    /**
     * JSON 对象
     */
    public JsonData data = new JsonData();

    public ZoomState() {
    }

    public ZoomState(int viewId) {
        this.data.map.put("viewId", viewId);
    }

    @Override
    public final String toString() {
        return data.toJsonString();
    }
}
