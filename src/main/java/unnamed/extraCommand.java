/*
 * Declares two callbacks: one takes two strings, the other five mixed arguments.
 */
package unnamed;

public interface extraCommand {
    void asBinder(String first, String second);

    void values(String text, generateUri uri, setDelayingPrompt prompt, String secondText, String thirdText);
}
