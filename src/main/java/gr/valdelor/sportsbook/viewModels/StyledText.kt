/*
 * Pairs text with a start and end range; toString returns only the text.
 */
package gr.valdelor.sportsbook.viewModels

class StyledText(
    val text: String,
    val start: Int,
    val end: Int,
) {
    override fun toString(): String {
        return text
    }
}
