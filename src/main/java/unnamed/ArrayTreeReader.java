/*
 * Walks a JSON array node as a sequence of indexed elements for a tree-based decoder. nextIndex
 * hands out positions 0 up to size minus one, nameAt turns an index into its decimal string tag,
 * and nodeFor parses that tag back to fetch the element.
 */
package unnamed;

final class ArrayTreeReader
  extends BaseTreeReader
{
  private final JsonArrayNode arrayValue;
  private final int size;
  private int position;
  
  public ArrayTreeReader(JsonFormat format, JsonArrayNode arrayValue)
  {
    super(format, (JsonNode)arrayValue, null, 4, null);
    this.arrayValue = arrayValue;
    size = arrayValue.size();
    position = -1;
  }
  
  @Override
  public final JsonNode rootNode()
  {
    return (JsonNode)arrayValue;
  }
  
  @Override
  public final String nameAt(TypeDescriptor descriptor, int index)
  {
    return String.valueOf(index);
  }
  
  @Override
  protected final JsonNode nodeFor(String tag)
  {
    return arrayValue.items.get(Integer.parseInt(tag));
  }
  
  /**
   * Advances the shared cursor. For a three-element array, successive calls return 0, 1 and 2,
   * then -1 on every later call.
   */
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
}
