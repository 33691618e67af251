/*
 * Reads a JSON object as a flat run of key and value slots for map decoding. nextIndex counts from
 * 0 to twice the key count minus one. Even slots stand for keys and odd slots for values, and
 * nameAt maps both slots of a pair to the same key.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

final class ObjectAsMapTreeReader
  extends ObjectTreeReader
{
  private final JsonObjectNode objectValue;
  private final List<String> keys;
  private final int size;
  private int position;
  
  public ObjectAsMapTreeReader(JsonFormat format, JsonObjectNode objectValue)
  {
    super(format, objectValue, null, null, 12, null);
    this.objectValue = objectValue;
    keys = CollectionsKt.RemoteActionCompatParcelizer((Iterable)objectValue.keySet());
    // Every key yields two slots: the key itself, then its value.
    size = (keys.size() << 1);
    position = -1;
  }
  
  @Override
  public final JsonNode rootNode()
  {
    return (JsonNode)objectValue;
  }
  
  @Override
  public final JsonObjectNode objectNode()
  {
    return objectValue;
  }
  
  @Override
  public final String nameAt(TypeDescriptor descriptor, int index)
  {
    return (String)keys.get(index / 2);
  }
  
  @Override
  public final int nextIndex(TypeDescriptor descriptor)
  {
    int current = position;
    if (current < size - 1)
    {
      int next = current + 1;
      position = next;
      return next;
    }
    return -1;
  }
  
  /**
   * Depends on the position left by the last nextIndex call. An even slot returns the tag itself
   * as a string node, and an odd slot returns the value stored under that key; with keys a and b,
   * position 3 yields the value of b.
   */
  @Override
  protected final JsonNode nodeFor(String tag)
  {
    return (JsonNode)(position % 2 == 0 ? PrimitiveNodes.ofString(tag) : MapHelpers.requireValue((Map)objectValue, tag));
  }
  
  @Override
  public final void finishStructure(TypeDescriptor descriptor) {}
}
