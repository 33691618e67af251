/*
 * StateTag subclass with no state of its own, shared through one INSTANCE.
 */
package unnamed;

public final class ShowPromptForAuthenticationTag extends StateTag {
    public static final ShowPromptForAuthenticationTag INSTANCE = new ShowPromptForAuthenticationTag();
}
