/*
 * Six public mutable string fields with no behavior; each starts as null.
 */
package unnamed;

public final class StringTuple {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
}
