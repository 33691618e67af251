/*
 * A single shared instance of an onHelp subclass that adds no members.
 */
package unnamed;

public final class lambdastatic1 extends onHelp {
    public static final lambdastatic1 asInterface = new lambdastatic1();
}
