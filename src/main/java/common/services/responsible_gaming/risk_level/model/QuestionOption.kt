/*
 * Holds one answer option of a question as non-null values, defaulting to empty text, zero ids and
 * false.
 */
package common.services.responsible_gaming.risk_level.model

data class QuestionOption(
    val optionText: String = "",
    val id: Int = 0,
    val displayOrder: Int = 0,
    val triggersTextInput: Boolean = false
) {
    // Hashed and printed with the id first, unlike the constructor order.
    override fun hashCode(): Int {
        // Uses the same four properties as the generated equals, so equal options still hash
        // alike.
        var result = id.hashCode()
        result = result * 31 + optionText.hashCode()
        result = result * 31 + displayOrder.hashCode()
        return result * 31 + triggersTextInput.hashCode()
    }

    override fun toString(): String =
        "QuestionOption(id=$id, optionText=$optionText, displayOrder=$displayOrder, triggersTextInput=$triggersTextInput)"
}
