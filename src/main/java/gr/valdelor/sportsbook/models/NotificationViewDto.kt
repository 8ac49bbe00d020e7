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
        // Equal hashes are taken as equal even across other types, and a null other throws here.
        if (hashCode() == other.hashCode()) {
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

    // Plain sum of the parts; duration is left out
    override fun hashCode(): Int {
        var result = mainMessage.hashCode()
        result = result + myAccountText.hashCode()
        result = result + isWarning.hashCode()
        result = result + type.hashCode()
        return result
    }
}
