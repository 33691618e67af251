/*
 * An interface for recording report data by index: ints, one or three strings, whole ReportEntry
 * objects and arbitrary values, along with removal and clearing.
 */
package unnamed;

public interface Reporter {
    void setInt(int index, int value);

    void setStrings(int index, String first, String second, String third);

    void remove(int index);

    void replace(int index, int value);

    void setString(int index, String value);

    void replaceStrings(int index, String first, String second, String third);

    void put(ReportEntry entry);

    void clear(int index);

    void removeIf(int index, int value);

    void putAt(int index, ReportEntry entry);

    void accept(Object value);
}
