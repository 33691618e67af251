/*
 * Exposes emoji and tint configuration objects and an enabled flag.
 */
package unnamed;

interface ConfigSource {
    EmojiConfig getEmojiConfig();

    TintConfig getTint();

    boolean isEnabled();
}
