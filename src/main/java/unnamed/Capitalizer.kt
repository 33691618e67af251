/*
 * Lowercases a word and titlecases its first character, so "hELLO" becomes "Hello"; an empty word
 * comes back empty.
 */
package unnamed

import java.util.Locale

internal object Capitalizer : (String) -> CharSequence {
    override fun invoke(word: String): CharSequence {
        val processed = word.lowercase()
        return if (processed.isNotEmpty()) {
            // Only uppercase the first character
            val first = processed[0]
            // Only a lowercase first character changes, so "1ab" keeps its leading digit.
            val uppercasedFirst = if (first.isLowerCase()) {
                first.titlecase(Locale.getDefault())
            } else {
                first.toString()
            }
            uppercasedFirst + processed.substring(1)
        } else {
            processed
        }
    }
}
