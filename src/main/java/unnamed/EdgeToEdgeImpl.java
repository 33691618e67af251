/*
 * Builds a JVM class file in memory. The header setter records the class, super and interface
 * names as constant-pool indexes. The pool methods share one chained hash table and one byte
 * buffer, so each distinct constant is appended once and later requests get the same index. The
 * byte-array builder sizes the output from the field list, the method list and the pool bytes. It
 * then writes the header, interfaces, fields, methods and a zero class-attribute count, so every
 * constant it needs must be in the pool before the buffer is sized.
 */
package unnamed;

public final class EdgeToEdgeImpl {
    private int version;
    private String thisName;
    /**
     * Head of the method list, followed through each method's ITrustedWebActivityCallbackStub link
     * when sizing and when writing.
     */
    addOnReportDrawnListener ICustomTabsCallbackStub;
    private int interfaceCount;
    private int[] interfaces;
    private int nameIndex;
    addOnReportDrawnListener ITrustedWebActivityCallbackStub;
    private int superNameIndex;
    reportRunnablelambda2 asBinder;
    /**
     * Next free constant-pool index; it starts at 1 because the class-file pool has no entry 0,
     * and its final value is written as the pool count.
     */
    int asInterface = 1;
    /**
     * Pool bytes in the order the entries were added; their length is added to the output size and
     * they are copied out as one block.
     */
    final postWhenReportersAreDone IPostMessageServiceStub = new postWhenReportersAreDone();
    private isFullyDrawnReported[] table = new isFullyDrawnReported[256];
    // rehash once the entry count exceeds three quarters of the table size
    private int threshold = 192;
    /**
     * Reused lookup keys: each lookup refills one, and on a miss a new entry is built from it, so
     * the key object itself is never put in the table.
     */
    private isFullyDrawnReported key = new isFullyDrawnReported();
    private isFullyDrawnReported key2 = new isFullyDrawnReported();
    final isFullyDrawnReported values = new isFullyDrawnReported();
    private int access;
    /**
     * Head of the field list, chained through each field's asBinder link.
     */
    reportRunnablelambda2 valueOf;

    /**
     * Sets version 49, written as one four-byte word after the magic, and access 33, then stores
     * names as Class-constant indexes. A null superName leaves index 0, and a null or empty
     * interface array leaves interfaceCount at 0 with no array, which the writer's count-bound
     * loop never reads.
     */
    public final void valueOf(String name, String superName, String[] interfaceNames) {
        int length;
        this.version = 49;
        this.access = 33;
        this.nameIndex = valueOf(name).ICustomTabsCallbackStub;
        this.thisName = name;
        this.superNameIndex = superName == null ? 0 : valueOf(superName).ICustomTabsCallbackStub;
        if (interfaceNames == null || (length = interfaceNames.length) <= 0) {
            return;
        }
        this.interfaces = new int[length];
        this.interfaceCount = length;
        for (int index = 0; index < length; index++) {
            this.interfaces[index] = valueOf(interfaceNames[index]).ICustomTabsCallbackStub;
        }
    }

    public final byte[] asBinder() {
        int methodSize;
        // The fixed header is 24 bytes: magic 4, version 4 and eight two-byte fields (pool count,
        // access, this, super, interface count, field count, method count, class attribute count),
        // plus 2 bytes per interface.
        int size = (this.interfaceCount << 1) + 24;
        int fieldCount = 0;
        for (reportRunnablelambda2 field = this.valueOf; field != null; field = field.asBinder) {
            fieldCount++;
            // Each field takes 8 bytes: access, name, descriptor and a zero attribute count.
            size += 8;
        }
        int methodCount = 0;
        for (addOnReportDrawnListener method = this.ICustomTabsCallbackStub; method != null; method = method.ITrustedWebActivityCallbackStub) {
            methodCount++;
            if (method.valueOf.asInterface > 0) {
                // Looked up before the output is sized, so any pool entry this adds is counted in
                // the pool length read below.
                method.values.asBinder("Code");
                // The 8 method bytes plus 18 Code-attribute bytes (name 2, length 4, two 2-byte
                // values, code length 4, exception-table and attribute counts 2 each) plus the
                // code; for example, 10 code bytes give 36.
                methodSize = method.valueOf.asInterface + 26;
            } else {
                methodSize = 8;
            }
            if (method.ICustomTabsCallbackStub > 0) {
                method.values.asBinder("Exceptions");
                // Exceptions attribute: name 2, length 4, count 2 and 2 per entry, so 3 exceptions
                // add 14.
                methodSize += (method.ICustomTabsCallbackStub << 1) + 8;
            }
            size += methodSize;
        }
        // Example: no interfaces, one field and one method with 10 code bytes give 24 + 8 + 36 =
        // 68 bytes, plus the pool bytes.
        postWhenReportersAreDone out = new postWhenReportersAreDone(size + this.IPostMessageServiceStub.asInterface);
        // class file magic number 0xCAFEBABE
        out.asBinder(-889275714).asBinder(this.version);
        // The pool count is the next free index, which is one more than the highest index in use.
        out.asInterface(this.asInterface).asInterface(this.IPostMessageServiceStub.values, this.IPostMessageServiceStub.asInterface);
        // The mask -393217 clears bits 0x20000 and 0x40000 and keeps every other bit; fields and
        // methods get the same mask.
        out.asInterface(this.access & (-393217)).asInterface(this.nameIndex).asInterface(this.superNameIndex);
        out.asInterface(this.interfaceCount);
        for (int index = 0; index < this.interfaceCount; index++) {
            out.asInterface(this.interfaces[index]);
        }
        out.asInterface(fieldCount);
        for (reportRunnablelambda2 field = this.valueOf; field != null; field = field.asBinder) {
            out.asInterface(field.values & (-393217)).asInterface(field.ICustomTabsCallbackStub).asInterface(field.valueOf);
            out.asInterface(0);
        }
        out.asInterface(methodCount);
        for (addOnReportDrawnListener method = this.ICustomTabsCallbackStub; method != null; method = method.ITrustedWebActivityCallbackStub) {
            out.asInterface(method.asBinder & (-393217)).asInterface(method.IPostMessageServiceStub).asInterface(method.asInterface);
            // Gives 0, 1 or 2 attributes depending on whether the method has code and exceptions,
            // matching the sizing loop above.
            int attributeCount = method.valueOf.asInterface > 0 ? 1 : 0;
            if (method.ICustomTabsCallbackStub > 0) {
                attributeCount++;
            }
            out.asInterface(attributeCount);
            if (method.valueOf.asInterface > 0) {
                int codeLength = method.valueOf.asInterface;
                // The length leaves out the 6-byte name and length header, so it is 12 + code, for
                // example 22 for 10 bytes of code.
                out.asInterface(method.values.asBinder("Code")).asBinder(codeLength + 12);
                out.asInterface(method.ICustomTabsServiceStub).asInterface(method.IEngagementSignalsCallbackStub);
                out.asBinder(method.valueOf.asInterface).asInterface(method.valueOf.values, method.valueOf.asInterface);
                // Empty exception table, then zero nested attributes.
                out.asInterface(0);
                out.asInterface(0);
            }
            if (method.ICustomTabsCallbackStub > 0) {
                // Length is 2 for the count plus 2 per exception index.
                out.asInterface(method.values.asBinder("Exceptions")).asBinder((method.ICustomTabsCallbackStub << 1) + 2);
                out.asInterface(method.ICustomTabsCallbackStub);
                for (int index = 0; index < method.ICustomTabsCallbackStub; index++) {
                    out.asInterface(method.onTransact[index]);
                }
            }
        }
        // Class attribute count of zero, the last of the 24 header bytes counted above.
        out.asInterface(0);
        return out.values;
    }

    /**
     * Returns the pool entry for a constant and adds it on first use. An Integer becomes tag 3
     * with hash value + 3 masked non-negative, so -5 hashes to 2147483646 and the bucket index
     * stays valid. A String becomes tag 8 pointing at its Utf8 text. A reportWhenComplete is
     * turned into a String and handled as a Class constant, and any other type throws
     * IllegalArgumentException naming the value.
     */
    final isFullyDrawnReported values(Object obj) {
        if (obj instanceof Integer) {
            int intValue = ((Integer) obj).intValue();
            this.key.onTransact = 3;
            this.key.valueOf = intValue;
            this.key.asBinder = intValue + 3 & 0x7fffffff;
            isFullyDrawnReported found = valueOf(this.key);
            if (found == null) {
                this.IPostMessageServiceStub.valueOf(3).asBinder(intValue);
                int index = this.asInterface;
                this.asInterface = index + 1;
                isFullyDrawnReported created = new isFullyDrawnReported(index, this.key);
                asBinder(created);
                return created;
            }
            return found;
        }
        if (obj instanceof String) {
            String text = (String) obj;
            this.key2.ICustomTabsCallbackStub(8, text, null, null);
            isFullyDrawnReported found = valueOf(this.key2);
            if (found == null) {
                // asBinder(text) runs first and may add a Utf8 entry, so this String entry takes
                // the index after it.
                this.IPostMessageServiceStub.ICustomTabsCallbackStub(8, asBinder(text));
                int index = this.asInterface;
                this.asInterface = index + 1;
                isFullyDrawnReported created = new isFullyDrawnReported(index, this.key2);
                asBinder(created);
                return created;
            }
            return found;
        } else if (obj instanceof reportWhenComplete) {
            reportWhenComplete complete = (reportWhenComplete) obj;
            return valueOf(complete.valueOf == 10 ? new String(complete.asBinder, complete.asInterface, complete.values) : new String(complete.asBinder, complete.asInterface, complete.values));
        } else {
            StringBuilder sb = new StringBuilder("value ");
            sb.append(obj);
            throw new IllegalArgumentException(sb.toString());
        }
    }

    /**
     * Returns the Utf8 (tag 1) index for text and appends it only when no equal entry exists, so
     * names such as "Code" reuse one index.
     */
    public final int asBinder(String text) {
        // Uses key rather than key2 because the Class, String and NameAndType paths call this
        // method while their key2 is still needed to build the new entry.
        this.key.ICustomTabsCallbackStub(1, text, null, null);
        isFullyDrawnReported found = valueOf(this.key);
        if (found == null) {
            this.IPostMessageServiceStub.valueOf(1).valueOf(text);
            int index = this.asInterface;
            this.asInterface = index + 1;
            found = new isFullyDrawnReported(index, this.key);
            asBinder(found);
        }
        return found.ICustomTabsCallbackStub;
    }

    /**
     * Class constant (tag 7) whose body is the index of the name's Utf8 entry.
     */
    public final isFullyDrawnReported valueOf(String text) {
        this.key2.ICustomTabsCallbackStub(7, text, null, null);
        isFullyDrawnReported found = valueOf(this.key2);
        if (found == null) {
            this.IPostMessageServiceStub.ICustomTabsCallbackStub(7, asBinder(text));
            int index = this.asInterface;
            this.asInterface = index + 1;
            isFullyDrawnReported created = new isFullyDrawnReported(index, this.key2);
            asBinder(created);
            return created;
        }
        return found;
    }

    /**
     * NameAndType constant (tag 12) built from two Utf8 indexes; the pair is checked first, and
     * only on a miss are the two names added.
     */
    public final isFullyDrawnReported asInterface(String first, String second) {
        this.key2.ICustomTabsCallbackStub(12, first, second, null);
        isFullyDrawnReported found = valueOf(this.key2);
        if (found == null) {
            int firstIndex = asBinder(first);
            int secondIndex = asBinder(second);
            this.IPostMessageServiceStub.ICustomTabsCallbackStub(12, firstIndex).asInterface(secondIndex);
            int index = this.asInterface;
            this.asInterface = index + 1;
            isFullyDrawnReported created = new isFullyDrawnReported(index, this.key2);
            asBinder(created);
            return created;
        }
        return found;
    }

    /**
     * Walks the bucket chain through each entry's values link and returns the first entry with the
     * same tag and equal content, or null. Tags compare strings, an int or index, and unknown tags
     * fall through to the three-string test.
     */
    final isFullyDrawnReported valueOf(isFullyDrawnReported item) {
        for (isFullyDrawnReported candidate = this.table[item.asBinder % this.table.length]; candidate != null; candidate = candidate.values) {
            if (candidate.onTransact == item.onTransact) {
                switch (item.onTransact) {
                    case 1:
                    case 7:
                    case 8:
                    case 13:
                        if (candidate.IEngagementSignalsCallbackStub.equals(item.IEngagementSignalsCallbackStub)) {
                            return candidate;
                        }
                        break;
                    case 2:
                    case 16:
                    default:
                        if (candidate.IEngagementSignalsCallbackStub.equals(item.IEngagementSignalsCallbackStub) && candidate.IPostMessageServiceStub.equals(item.IPostMessageServiceStub) && candidate.ITrustedWebActivityCallbackStub.equals(item.ITrustedWebActivityCallbackStub)) {
                            return candidate;
                        }
                        break;
                    case 3:
                    case 4:
                        if (candidate.valueOf == item.valueOf) {
                            return candidate;
                        }
                        break;
                    case 12:
                        if (candidate.IEngagementSignalsCallbackStub.equals(item.IEngagementSignalsCallbackStub) && candidate.IPostMessageServiceStub.equals(item.IPostMessageServiceStub)) {
                            return candidate;
                        }
                        break;
                    case 5:
                    case 6:
                    case 15:
                        if (candidate.asInterface == item.asInterface) {
                            return candidate;
                        }
                        break;
                }
            }
        }
        return null;
    }

    /**
     * Inserts at the head of the bucket without a duplicate check, so callers look up first.
     * Growth is triggered by the pool index counter: 256 slots become 513 with threshold 384, then
     * 1027 with 770.
     */
    final void asBinder(isFullyDrawnReported item) {
        if (this.asInterface > this.threshold) {
            isFullyDrawnReported[] oldTable = this.table;
            int length = oldTable.length;
            int bucket = length;
            int newLength = (length << 1) + 1;
            isFullyDrawnReported[] newTable = new isFullyDrawnReported[newLength];
            while (true) {
                // Buckets are drained from the top, and each entry is rehashed by the new length
                // and pushed onto the front of its new chain, so order within a chain can reverse.
                bucket--;
                if (bucket < 0) {
                    break;
                }
                isFullyDrawnReported first = oldTable[bucket];
                isFullyDrawnReported entry = first;
                while (entry != null) {
                    int newIndex = entry.asBinder % newLength;
                    isFullyDrawnReported next = entry.values;
                    entry.values = newTable[newIndex];
                    newTable[newIndex] = entry;
                    entry = next;
                }
            }
            this.table = newTable;
            this.threshold = (int) (newLength * 0.75);
        }
        int hash = item.asBinder;
        isFullyDrawnReported[] currentTable = this.table;
        int index = hash % currentTable.length;
        item.values = currentTable[index];
        this.table[index] = item;
    }
}
