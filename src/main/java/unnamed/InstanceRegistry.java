/*
 * Per-id registry. getInstance lazily creates the shared map, then returns the one registry stored
 * for an id, building it with fresh handlers on the first request. Later calls with an equal id
 * get that same object.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class InstanceRegistry {
  private static Map<String, InstanceRegistry> instances;
  
  private InstanceRegistry(String instanceId) {
    accentColor = new AccentColorHandler(instanceId);
    bitmapDecoder = new BitmapDecoder();
    layoutDirectionInspector = new LayoutDirectionInspector();
    contentBackgroundColor = new ContentBackgroundColorHandler(instanceId);
    attribute = new AttributeHandler(instanceId);
    imageView = new ImageViewHandler();
  }
  
  /**
   * The class-level lock keeps the check-then-put atomic, so an id never gets two registries.
   */
  public static synchronized InstanceRegistry getInstance(String instanceId) {
    if (instances == null) {
      instances = new HashMap<>();
    }
    InstanceRegistry registry = instances.get(instanceId);
    if (registry == null) {
      registry = new InstanceRegistry(instanceId);
      instances.put(instanceId, registry);
    }
    return registry;
  }
  
  /**
   * This null initializer runs before the constructor body, which then assigns the handler that is
   * kept.
   */
  public AccentColorHandler accentColor = null;
  
  public BitmapDecoder bitmapDecoder = null;
  
  public LayoutDirectionInspector layoutDirectionInspector = null;
  
  public ContentBackgroundColorHandler contentBackgroundColor = null;
  
  public AttributeHandler attribute = null;
  
  public ImageViewHandler imageView = null;
}
