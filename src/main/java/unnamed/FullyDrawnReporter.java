/*
 * Loads a whole Java class file into memory, indexes its constant pool once in the constructor,
 * and then lets findMethod walk the rest of the file by raw byte offsets. findMethod can set
 * registry.found from the class-level RuntimeVisibleAnnotations attribute. For the first method
 * whose name and descriptor the registry accepts, it passes each LocalVariableTable entry's name
 * and slot to the listener the registry returns. Every string lookup goes through readUtf8, which
 * locates Utf8 constants through offsets and keeps the decoded text in strings, so data, offsets
 * and strings are state shared by every call.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FullyDrawnReporter
{
  /**
   * Per constant-pool index, the byte offset just past that entry's tag; slot 0 and the second
   * slot of each Long or Double entry stay 0.
   */
  private final int[] offsets;
  /**
   * Lazily filled cache of decoded Utf8 constants, indexed like offsets, so each entry is decoded
   * at most once across findMethod calls.
   */
  private final String[] strings;
  /**
   * Largest Utf8 entry size in bytes, counting tag, length and payload; since modified UTF-8 never
   * yields more chars than bytes, a buffer of this size fits any decoded string.
   */
  private final int maxInfoSize;

  /**
   * Offset of access_flags, the first byte after the constant pool; both walks in findMethod start
   * here.
   */
  private int membersOffset;
  private byte[] data;
  private boolean checkAnnotations;

  public FullyDrawnReporter(InputStream inputStream, boolean checkAnnotations) throws IOException
  {
    this.checkAnnotations = checkAnnotations;

    // The whole stream is copied into memory because parsing jumps back and forth by offset.
    ByteArrayOutputStream output = new ByteArrayOutputStream();
    byte[] buffer = new byte[1024];
    int read;
    while ( (read = inputStream.read(buffer)) != -1)
    {
      if (read > 0) output.write(buffer, 0, read);
    }
    // The constructor closes the caller's stream once it has been read to the end, so the caller
    // cannot read from it afterwards.
    inputStream.close();
    data = output.toByteArray();

    int maxInfoSize = 0;
    int item;
    // constant_pool_count sits at bytes 8 and 9, after the 4-byte magic and two 2-byte version
    // fields; valid indices run from 1 to count minus 1.
    int cpCount = ((data[8] & 0xFF) << 8) | (data[9] & 0xFF);
    offsets = new int[cpCount];
    strings = new String[cpCount];

    // Entries start at byte 10; each loop step reads the tag at offset and advances by that
    // entry's full size.
    int offset = 10;

    for (item = 1; item < cpCount; ++item) {
      offsets[item] = offset + 1;
      int size;

      switch (data[offset]) {
        case 3: // CONSTANT_Integer
        case 4: // CONSTANT_Float
        case 9: // CONSTANT_Fieldref
        case 10: // CONSTANT_Methodref
        case 11: // CONSTANT_InterfaceMethodref
        case 12: // CONSTANT_NameAndType
        case 18: // CONSTANT_InvokeDynamic
          // A tag plus two 2-byte indices or one 4-byte value.
          size = 5;
          break;
        case 5: // CONSTANT_Long
        case 6: // CONSTANT_Double
          // Eight-byte values take two pool slots, so the extra increment skips the unusable
          // second index.
          size = 9;
          ++item;
          break;
        case 1: // CONSTANT_Utf8
          // Tag, 2-byte length, then that many bytes: the 4-byte name "Code" gives size 7.
          size = 3 + ((((data[offset + 1] & 0xFF) << 8) | (data[offset + 2] & 0xFF)));
          maxInfoSize = size > maxInfoSize ? size : maxInfoSize;
          break;
        case 15: // CONSTANT_MethodHandle
          // Tag, one reference-kind byte and a 2-byte index.
          size = 4;
          break;
        default:
          // Remaining tags, such as Class and String, hold a single 2-byte index.
          size = 3;
          break;
      }

      offset += size;
    }

    this.maxInfoSize = maxInfoSize;
    // The offset of the first byte after the constant pool.
    membersOffset = offset;
  }

  /**
   * Strings come from readUtf8 through one shared char buffer, and the registry decides which
   * single method, if any, is reported.
   */
  public final void findMethod(FullyDrawnReporterExternalSyntheticLambda0 registry)
  {
    int currentOffset;
    // One buffer reused by every readUtf8 call in this scan.
    char[] maxStringLength = new char[maxInfoSize];
    String desc;
    int i, j;

    // Offset of the num_annotations field inside RuntimeVisibleAnnotations, or 0 when the
    // attribute is absent or was not searched.
    int anConstMethodHandleStatic = 0;
    int methodStart;
    // Locate the class-level RuntimeVisibleAnnotations attribute, if requested.
    {
      if (checkAnnotations) {
        int f0 = membersOffset;
        // interfaces_count is at membersOffset+6, after access_flags, this_class and super_class;
        // adding 8 plus two bytes per interface lands on fields_count.
        currentOffset = f0 + 8
            + ((((data[f0 + 6] & 0xFF) << 8) | (data[f0 + 7] & 0xFF)) << 1);
        // currentOffset stays on the count field while each field is skipped, so a field's
        // attributes_count is at +8 and each attribute's 4-byte length at +12; the 8-byte field
        // header is added after its attributes.
        for (j = ((data[currentOffset] & 0xFF) << 8)
            | (data[currentOffset + 1] & 0xFF); j > 0; --j) {
          for (i = ((data[currentOffset + 8] & 0xFF) << 8)
              | (data[currentOffset + 9] & 0xFF); i > 0; --i) {
            currentOffset += 6 + readInt(currentOffset + 12);
          }
          currentOffset += 8;
        }
        // Steps past fields_count onto methods_count; methods share the field layout, so the same
        // walk follows.
        currentOffset += 2;
        for (j = ((data[currentOffset] & 0xFF) << 8)
            | (data[currentOffset + 1] & 0xFF); j > 0; --j) {
          for (i = ((data[currentOffset + 8] & 0xFF) << 8)
              | (data[currentOffset + 9] & 0xFF); i > 0; --i) {
            currentOffset += 6 + readInt(currentOffset + 12);
          }
          currentOffset += 8;
        }
        // Now on the class attributes_count; the loop stops at the first RuntimeVisibleAnnotations
        // and records its content start, just past the 6-byte attribute header.
        currentOffset += 2;
        for (j = ((data[currentOffset] & 0xFF) << 8)
            | (data[currentOffset + 1] & 0xFF); j > 0; --j) {
          if ("RuntimeVisibleAnnotations".equals(readUtf8(
              currentOffset + 2, maxStringLength))) {
            anConstMethodHandleStatic = currentOffset + 8;
            break;
          }
          currentOffset += 6 + readInt(currentOffset + 4);
        }
      }
    }

    currentOffset = membersOffset;

    // Each interface takes two bytes, so this leaves currentOffset on fields_count for the method
    // scan below.
    for (i = ((data[currentOffset + 6] & 0xFF) << 8)
        | (data[currentOffset + 7] & 0xFF), currentOffset += 8; i > 0; --i) {
      currentOffset += 2;
    }

    for (i = ((data[currentOffset] & 0xFF) << 8)
        | (data[currentOffset + 1] & 0xFF), methodStart = currentOffset + 2; i > 0; --i) {
      for (j = ((data[methodStart + 6] & 0xFF) << 8)
          | (data[methodStart + 7] & 0xFF), methodStart += 8; j > 0; --j) {
        methodStart += 6 + readInt(methodStart + 2);
      }
    }

    for (i = ((data[methodStart] & 0xFF) << 8)
        | (data[methodStart + 1] & 0xFF), methodStart += 2; i > 0; --i) {
      for (j = ((data[methodStart + 6] & 0xFF) << 8)
          | (data[methodStart + 7] & 0xFF), methodStart += 8; j > 0; --j) {
        methodStart += 6 + readInt(methodStart + 2);
      }
    }

    for (i = ((data[methodStart] & 0xFF) << 8)
        | (data[methodStart + 1] & 0xFF), methodStart += 2; i > 0; --i) {
      methodStart += 6 + readInt(methodStart + 2);
    }

    // When the annotation attribute was found and num_annotations is non-zero, the type at the
    // first annotation entry is compared with the registry's className, and a match sets
    // registry.found.
    if (anConstMethodHandleStatic != 0) {
      for (i = ((data[anConstMethodHandleStatic] & 0xFF) << 8)
          | (data[anConstMethodHandleStatic + 1] & 0xFF); i > 0; --i) {
        desc = readUtf8(anConstMethodHandleStatic + 2, maxStringLength);
        if (FullyDrawnReporterExternalSyntheticLambda0.className
            .equals(desc)) {
          registry.found = true;
        }
      }
    }

    int method;
    // Skip the fields again to reach the methods.
    for (i = ((data[currentOffset] & 0xFF) << 8)
        | (data[currentOffset + 1] & 0xFF), method = currentOffset + 2; i > 0; --i) {
      for (j = ((data[method + 6] & 0xFF) << 8)
          | (data[method + 7] & 0xFF), method += 8; j > 0; --j) {
        method += 6 + readInt(method + 2);
      }
    }

    // Each method header holds access_flags, a name index at +2, a descriptor index at +4 and
    // attributes_count at +6.
    for (i = ((data[method] & 0xFF) << 8)
        | (data[method + 1] & 0xFF), method = method + 2; i > 0; --i) {
      int constFieldFinalStatic = ((data[method] & 0xFF) << 8) | (data[method + 1] & 0xFF);
      String name = readUtf8(method + 2, maxStringLength);
      desc = readUtf8(method + 4, maxStringLength);
      // Offset of the Code attribute's content, 0 if the method has none.
      currentOffset = 0;
      // Every attribute is skipped by its length; only the content offset of a Code attribute is
      // kept, and a later Code would replace an earlier one.
      for (j = ((data[method + 6] & 0xFF) << 8)
          | (data[method + 7] & 0xFF), method += 8; j > 0; --j) {
        String attributeName = readUtf8(method, maxStringLength);
        int attributeLength = readInt(method + 2);
        method += 6;
        if (attributeName.equals("Code")) {
          currentOffset = method;
        }
        method += attributeLength;
      }

      // match returns null on a mismatch and also once it has already matched, so at most one
      // method per registry reaches the listener.
      removeOnReportDrawnListener listener = registry.match(constFieldFinalStatic, name, desc);
      // Abstract and native methods carry no Code attribute, so currentOffset stays 0 and nothing
      // is reported for them.
      if (listener != null && currentOffset != 0) {
        // Skip max_stack, max_locals, code_length and the bytecode.
        int exceptionTable = currentOffset + 8 + readInt(currentOffset + 4);
        // The exception table holds 8-byte entries after its 2-byte length, so attribute ends on
        // the Code attribute's own attributes_count.
        int attribute = exceptionTable + 2;
        for (j = ((data[exceptionTable] & 0xFF) << 8)
            | (data[exceptionTable + 1] & 0xFF); j > 0; --j) {
          attribute += 8;
        }

        int localVariables = 0;
        int localVariableTypes = 0;
        // Each offset recorded here points at the table's 2-byte entry count, just past the 6-byte
        // attribute header.
        for (j = ((data[attribute] & 0xFF) << 8)
            | (data[attribute + 1] & 0xFF), attribute += 2; j > 0; --j) {
          String attributeName = readUtf8(attribute, maxStringLength);
          if (attributeName.equals("LocalVariableTable")) {
            localVariables = attribute + 6;
          } else if (attributeName.equals("LocalVariableTypeTable")) {
            localVariableTypes = attribute + 6;
          }
          attribute += 6 + readInt(attribute + 2);
        }

        // Nothing is reported when the Code attribute has no LocalVariableTable.
        if (localVariables != 0) {
          if (localVariableTypes != 0) {
            int k = (((data[localVariableTypes] & 0xFF) << 8)
                | (data[localVariableTypes + 1] & 0xFF)) * 3;
            localVariableTypes += 2;
            int[] typeTable = new int[k];
            while (k > 0) {
              typeTable[k - 1] = localVariableTypes + 6;
              typeTable[k - 2] = ((data[localVariableTypes + 8] & 0xFF) << 8)
                  | (data[localVariableTypes + 9] & 0xFF);
              k -= 3;
              typeTable[k] = ((data[localVariableTypes] & 0xFF) << 8)
                  | (data[localVariableTypes + 1] & 0xFF);
              localVariableTypes += 10;
            }
          }

          // Entries are 10 bytes: start_pc, length, name index at +4, descriptor index at +6 and
          // slot at +8; they reach the listener in table order, so a slot reused by different
          // scopes can appear more than once.
          for (j = ((data[localVariables] & 0xFF) << 8)
              | (data[localVariables + 1] & 0xFF), localVariables += 2; j > 0; --j) {
            int index = ((data[localVariables + 8] & 0xFF) << 8)
                | (data[localVariables + 9] & 0xFF);
            listener.ICustomTabsCallbackStub(readUtf8(localVariables + 4, maxStringLength), index);
            localVariables += 10;
          }
        }
      }
    }
  }

  /**
   * Reads an int value in {@link #data}.
   *
   * @param offset the start offset of the value to be read in {@link #data}.
   * @return the read value.
   */
  private int readInt(final int offset) {
    // Big-endian, like every multi-byte class-file field; bytes 00 00 01 02 give 258.
    return ((data[offset] & 0xFF) << 24) | ((data[offset + 1] & 0xFF) << 16)
        | ((data[offset + 2] & 0xFF) << 8) | (data[offset + 3] & 0xFF);
  }

  /**
   * Reads an UTF8 string constant pool entry in {@link #data}.
   *
   * @param offset the start offset of an UTF8 string constant pool entry in {@link #data}.
   * @param c      the buffer to be used to read the string.
   * @return the String corresponding to the specified UTF8 entry.
   */
  private String readUtf8(final int offset, final char[] c) {
    // offset points at a 2-byte constant-pool index, not at the string bytes; a cached result
    // skips decoding entirely.
    final int constantIndex = ((data[offset] & 0xFF) << 8) | (data[offset + 1] & 0xFF);
    final String[] strings = this.strings;
    if (strings[constantIndex] != null) {
      return strings[constantIndex];
    }
    // offsets already skips the tag byte, so this reads the entry's 2-byte length directly.
    int cpInfoOffset = offsets[constantIndex];
    final int utflen = ((data[cpInfoOffset] & 0xFF) << 8)
        | (data[cpInfoOffset + 1] & 0xFF);
    int i = cpInfoOffset + 2;
    int endoffset = i + utflen;
    int charIndex = 0;
    int st = 0;
    char cc = 0;

    // Decodes modified UTF-8 as a small state machine: st counts the continuation bytes still
    // owed, and cc accumulates the high bits.
    while (i < endoffset) {
      int b = data[i++];
      switch (st) {
        case 0:
          b = b & 0xFF;
          if (b < 0x80) {
            c[charIndex++] = (char) b;
          } else if (b < 0xE0 && b > 0xBF) {
            cc = (char) (b & 0x1F);
            st = 1;
          } else {
            // Any other high byte is taken as a three-byte lead: E2 82 AC builds cc as 0x02, then
            // 0x82, then (0x82 << 6) | 0x2C gives 0x20AC.
            cc = (char) (b & 0x0F);
            st = 2;
          }
          break;

        case 1:
          c[charIndex++] = (char) ((cc << 6) | (b & 0x3F));
          st = 0;
          break;

        case 2:
          cc = (char) ((cc << 6) | (b & 0x3F));
          st = 1;
          break;
      }
    }
    final String result = new String(c, 0, charIndex);
    // Caching by constant index means later lookups of the same entry return the same String
    // object.
    strings[constantIndex] = result;
    return result;
  }
}
