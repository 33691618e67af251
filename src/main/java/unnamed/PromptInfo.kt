/*
 * Two choices, KTP and PASSPORT, with ordinals in declaration order.
 */
package unnamed

enum class PromptInfo {
    KTP,
    PASSPORT
}
