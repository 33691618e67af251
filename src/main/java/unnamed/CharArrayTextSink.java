/*
 * Collects text into a char array taken from a shared pool, with length marking the used part.
 * Each append grows the array through ensureCapacity before writing. appendQuoted wraps text in
 * double quotes and escapes characters flagged in EscapeTables, and toString copies out only the
 * used chars.
 */
package unnamed;

import java.util.Arrays;

public final class CharArrayTextSink
  implements TextSink
{
  private int length;
  public char[] buffer = CharBufferPool.INSTANCE.take();
  
  @Override
  public final void appendLong(long value)
  {
    append(String.valueOf(value));
  }
  
  @Override
  public final void appendChar(char value)
  {
    ensureCapacity(length, 1);
    buffer[length++] = value;
  }
  
  @Override
  public final void append(String text)
  {
    int count = text.length();
    if (count == 0) {
      return;
    }
    ensureCapacity(length, count);
    char[] chars = buffer;
    int start = length;
    text.getChars(0, text.length(), chars, start);
    length += count;
  }
  
  /**
   * Fast path: the text is copied after the opening quote and scanned in place. If nothing is
   * flagged, the closing quote lands right after it, inside the length plus two reserved above.
   */
  @Override
  public final void appendQuoted(String text)
  {
    ensureCapacity(length, text.length() + 2);
    char[] chars = buffer;
    int start = length;
    int contentStart = start + 1;
    chars[start] = '"';
    int textLength = text.length();
    text.getChars(0, textLength, chars, contentStart);
    int contentEnd = textLength + contentStart;
    for (int index = contentStart; index < contentEnd; index++)
    {
      char c = chars[index];
      // At the first flagged char the tail is rewritten from the source string, because escapes
      // widen the output. Marker 1 writes the table's replacement string, and any other nonzero
      // marker writes a backslash followed by the marker as a char.
      if ((c < EscapeTables.markers().length) && (EscapeTables.markers()[c] != 0))
      {
        // Rewrite the remaining text from the first character that needs escaping.
        int count = text.length();
        for (int source = index - contentStart; source < count; source++)
        {
          index = ensureCapacity(index, 2);
          char current = text.charAt(source);
          byte marker;
          if ((current < EscapeTables.markers().length) && ((marker = EscapeTables.markers()[current]) != 0))
          {
            if (marker == 1)
            {
              String replacement = EscapeTables.replacements()[current];
              int target = ensureCapacity(index, replacement.length());
              replacement.getChars(0, replacement.length(), buffer, target);
              index = target + replacement.length();
              length = index;
            }
            else
            {
              buffer[index] = '\\';
              buffer[(index + 1)] = (char)marker;
              index += 2;
              length = index;
            }
          }
          else
          {
            buffer[index] = current;
            index++;
          }
        }
        int closing = ensureCapacity(index, 1);
        buffer[closing] = '"';
        length = (closing + 1);
        return;
      }
    }
    chars[contentEnd] = '"';
    length = (contentEnd + 1);
  }
  
  @Override
  public final String toString()
  {
    return new String(buffer, 0, length);
  }
  
  /**
   * Grows when position plus extra reaches the array length, to the larger of that need and twice
   * position, then returns position unchanged. Example: position 10, extra 5 and length 12 need
   * 15, so the array becomes 20 long.
   */
  private final int ensureCapacity(int position, int extra)
  {
    int required = extra + position;
    char[] current = buffer;
    if (current.length <= required) {
      int doubled = position << 1;
      buffer = Arrays.copyOf(current, required < doubled ? doubled : required);
    }
    return position;
  }
}
