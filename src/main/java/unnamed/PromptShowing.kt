/*
 * Three states, GOOD, BAD and NA, with ordinals in that order.
 */
package unnamed

enum class PromptShowing {
    GOOD,
    BAD,
    NA
}
