package gr.valdelor.sportsbook.models

/**
 * Equality looks only at mainMessage and type, so the same message with another duration counts as
 * a duplicate.
 */
data class NotificationViewDto(
    val mainMessage: String,
    val myAccountText: String,
    var duration: Int,
    val isWarning: Boolean,
    val type: Int
) {
    override fun equals(other: Any?): Boolean {
        // The same instance is always equal.
        if (this === other) {
            return true
        }
        if (other !is NotificationViewDto) {
            return false
        }
        return if (mainMessage == other.mainMessage
            && type == other.type
        ) {
            true
        } else {
            false
        }
    }

    // Plain sum of mainMessage and type, the fields equals looks at
    override fun hashCode(): Int {
        var result = mainMessage.hashCode()
        result = result + type.hashCode()
        return result
    }
}
