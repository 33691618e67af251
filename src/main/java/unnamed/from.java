/*
 * Two source kinds: a raw resource or a Uri.
 */
package unnamed;

public enum from {
    RawResource,
    Uri;
}
