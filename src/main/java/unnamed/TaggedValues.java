/*
 * Holds protobuf fields as parallel arrays of tags and values, and can size, serialize, compare
 * and print them. storeField appends entries, growing the arrays through ensureCapacity, and
 * refuses to run on an immutable instance such as the shared EMPTY. merge builds a new mutable
 * instance holding one instance's entries followed by the other's. writeTo and getSerializedSize
 * both switch on the wire type packed in each tag and recurse into nested TaggedValues for groups.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.CodedOutputStream;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Arrays;

public final class TaggedValues {
    /**
     * tags[i] and objects[i] describe one field. Only the first count slots are used, and the rest
     * are spare capacity.
     */
    int[] tags;
    Object[] objects;

    /**
     * A shared empty instance with zero-length arrays and mutable false, so storeField on it
     * throws UnsupportedOperationException.
     */
    private static final TaggedValues EMPTY = new TaggedValues(0, new int[0], new Object[0], false);
    int count;
    boolean mutable;




    // 缓存的序列化大小
    int cachedSize = -1;

    /**
     * 获取TaggedValues的空实例
     *
     * @return 不可修改的空实例
     */
    public static TaggedValues getEmpty() {
        return EMPTY;
    }


    /**
     * 创建新 TaggedValues
     *
     * @return TaggedValues 实例
     */
    static TaggedValues newInstance() {
        return new TaggedValues();
    }

    /**
     * 将两个实例合并成一个新的 TaggedValues
     *
     * @param first  第一个实例
     * @param second 第二个实例
     * @return TaggedValues 返回合并的实例
     */
    static TaggedValues merge(TaggedValues first, TaggedValues second) {
        // Spare capacity in either input is dropped and neither input changes. For example, counts
        // 2 and 3 give arrays of length 5, with the second instance's entries at indexes 2 to 4.
        int mergedCount = first.count + second.count;
        int[] mergedTags = Arrays.copyOf(first.tags, mergedCount);
        System.arraycopy(second.tags, 0, mergedTags, first.count, second.count);
        Object[] mergedObjects = Arrays.copyOf(first.objects, mergedCount);
        System.arraycopy(second.objects, 0, mergedObjects, first.count, second.count);
        return new TaggedValues(mergedCount, mergedTags, mergedObjects, true /* 可以被修改 */);
    }

    /**
     * 创建新 TaggedValues
     *
     * @param count   字段数
     * @param tags    标签编号
     * @param objects 标签值
     */
    private TaggedValues(int count, int[] tags, Object[] objects, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.mutable = mutable;
    }


    /**
     * 创建新 TaggedValues
     */
    private TaggedValues() {
        // A new instance starts with room for eight entries.
        this(0, new int[8], new Object[8], true /* 可以被修改 */);
    }


    /**
     * 输出所有字段
     *
     * @param output 寫入
     */
    public final void writeTo(setAutoSizeTextTypeUniformWithConfiguration output) throws IOException {
        if (count == 0) {
            return;
        }
        // In descending mode entries are written from last to first, the reverse of their stored
        // order.
        if (output.ICustomTabsCallbackStub() == setAutoSizeTextTypeUniformWithConfiguration.valueOf.ASCENDING) {
            for (int i = 0; i < count; i++) {
                writeField(tags[i], objects[i], output);
            }
        } else {
            for (int i = count - 1; i >= 0; i--) {
                writeField(tags[i], objects[i], output);
            }
        }
    }


    private static void writeField(int tag, Object object, setAutoSizeTextTypeUniformWithConfiguration output)
            throws IOException {
        // The tag packs the field number and the wire type. The cases follow the protobuf
        // wire-type codes: 0 varint, 1 fixed 64-bit, 2 length-delimited, 3 start group, 5 fixed
        // 32-bit.
        int fieldNumber = setAutoSizeTextTypeUniformWithPresetSizes.values(tag);
        switch (setAutoSizeTextTypeUniformWithPresetSizes.asBinder(tag)) {
            case 0:
                output.asInterface(fieldNumber, (Long) object);
                return;
            case 1:
                output.values(fieldNumber, (Long) object);
                return;
            case 2:
                output.values(fieldNumber, (updateAppearance) object);
                return;
            case 3:
                // In ascending mode the group's opening marker is written first. Descending mode
                // writes the closing marker first, so the two markers still bracket the nested
                // fields.
                if (output.ICustomTabsCallbackStub() == setAutoSizeTextTypeUniformWithConfiguration.valueOf.ASCENDING) {
                    output.ICustomTabsCallbackStub(fieldNumber);
                    ((TaggedValues) object).writeTo(output);
                    output.valueOf(fieldNumber);
                } else {
                    output.valueOf(fieldNumber);
                    ((TaggedValues) object).writeTo(output);
                    output.ICustomTabsCallbackStub(fieldNumber);
                }
                return;
            case 5:
                output.values(fieldNumber, (Integer) object);
                return;
            default:
                // Any other wire type, including 4, fails with a wrapped
                // InvalidProtocolBufferException.
                throw new RuntimeException(InvalidProtocolBufferException.valueOf());
        }
    }

    /** 返回此消息序列化大小。 */
    public final int getSerializedSize() {
        int size = cachedSize;
        // After the first computation the cached total is returned without scanning again.
        if (size != -1) {
            return size;
        }

        size = 0;
        for (int i = 0; i < count; i++) {
            int tag = tags[i];
            int fieldNumber = setAutoSizeTextTypeUniformWithPresetSizes.values(tag);
            switch (setAutoSizeTextTypeUniformWithPresetSizes.asBinder(tag)) {
                case 0:
                    size +=
                            CodedOutputStream.asBinder(fieldNumber, (Long) objects[i]);
                    break;
                case 1:
                    // The 64-bit and 32-bit cases use fixed widths, so the size depends only on
                    // the field number and the value is not read.
                    size +=
                            CodedOutputStream.ICustomTabsCallbackStub(fieldNumber);
                    break;
                case 2:
                    size +=
                            CodedOutputStream.ICustomTabsCallbackStub(fieldNumber, (updateAppearance) objects[i]);
                    break;
                case 3:
                    // A group pays for its tag twice, once for the start marker and once for the
                    // end marker, plus its nested size. For example, a 1-byte tag and 10 nested
                    // bytes give 1×2 + 10 = 12.
                    size +=
                            (CodedOutputStream.INotificationSideChannelStub(fieldNumber) << 1)
                                    + ((TaggedValues) objects[i]).getSerializedSize();
                    break;
                case 5:
                    size +=
                            CodedOutputStream.valueOf(fieldNumber);
                    break;
                default:
                    throw new IllegalStateException(InvalidProtocolBufferException.valueOf());
            }
        }
        cachedSize = size;
        return size;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof TaggedValues)) {
            return false;
        }
        TaggedValues that = (TaggedValues) other;
        // Entries must match in stored order, so the same fields in a different order compare
        // unequal.
        if (count != that.count) {
            return false;
        }

        int[] thatTags = that.tags;
        for (int i = 0; i < count; i++) {
            if (tags[i] != thatTags[i]) {
                return false;
            }
        }
        Object[] thatObjects = that.objects;
        for (int i = 0; i < count; i++) {
            if (!objects[i].equals(thatObjects[i])) {
                return false;
            }
        }
        return true;
    }


    @Override
    public final int hashCode() {
        // The hash mixes count, tags and values in stored order, which keeps it consistent with
        // equals. An empty instance hashes to 31×(31×527 + 17) + 17 = 506991.
        int tagsHash = 17;
        for (int i = 0; i < count; i++) {
            tagsHash = 31 * tagsHash + tags[i];
        }
        int result = 31 * (31 * (17 * 31 + count) + tagsHash);
        int objectsHash = 17;
        for (int i = 0; i < count; i++) {
            objectsHash = 31 * objectsHash + objects[i].hashCode();
        }
        return result + objectsHash;
    }


    final void printTo(StringBuilder buffer, int indent) {
        // Each entry is printed under its field number as text, without the wire type.
        for (int i = 0; i < count; i++) {
            setDropDownBackgroundResource.valueOf(buffer, indent,
                    String.valueOf(setAutoSizeTextTypeUniformWithPresetSizes.values(tags[i])), objects[i]);
        }
    }


    /**
     * 记录一个字段和值，包括字段标签和类型
     */
    final void storeField(int tag, Object value) {
        // Instances built with mutable false, such as EMPTY, reject every append.
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
        // Duplicate tags are not merged; each call adds a separate entry at the end.
        ensureCapacity(count + 1);
        tags[count] = tag;
        objects[count] = value;
        count++;
    }

    /**
     * 确保TaggedValues内部缓冲区能够容纳特定的大小。
     */
    final void ensureCapacity(int minCapacity) {
        if (minCapacity > tags.length) {
            // The new capacity is the largest of 1.5×count, minCapacity and 8. Count 8 and
            // minCapacity 9 give 12. A merged instance with count 0 has zero-length arrays and
            // grows straight to 8.
            int n2 = count + (count / 2);
            if (n2 < minCapacity) {
                n2 = minCapacity;
            }
            if (n2 < 8) {
                n2 = 8;
            }
            tags = Arrays.copyOf(tags, n2);
            objects = Arrays.copyOf(objects, n2);
        }
    }
}
