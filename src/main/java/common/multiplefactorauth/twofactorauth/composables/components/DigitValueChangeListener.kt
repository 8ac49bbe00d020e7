/*
 * Turns an edit in one digit box into a new full code string. The edit is ignored if it is longer
 * than one character, contains a non-digit, or comes from a box past the end of the code.
 * Otherwise the box's character is replaced.
 */
package common.multiplefactorauth.twofactorauth.composables.components

internal class DigitValueChangeListener(
    private val index: Int,
    private val text: String,
    private val onValueChange: (String) -> Unit,
) : (String) -> Unit {

    override fun invoke(newDigit: String) {
        // Avoid that a pasted string breaks the length constraint
        val isWithinBounds = index <= text.length && newDigit.length <= 1
        // Only accept digit changes
        val isValidInput = newDigit.all { char -> Character.isDigit(char) }

        if (isWithinBounds && isValidInput) {
            // Capping at text.length lets the box just after the code append. For example, "123"
            // with index 3 and "4" gives range 3 and "1234", while index 1 and "7" gives "173".
            val range = minOf(index + 1, text.length)
            val updatedValue = text.replaceRange(index, range, newDigit).toString()
            onValueChange(updatedValue)
        }
    }
}
