package common.services.responsible_gaming.session.model

enum class SessionLimitWarningType(
    val value: String,
) {
    LOSS_LIMIT("LossLimit"),
    SESSION_TIME("SessionTime"),
    ;

    companion object {
        // Looks up the entry whose wire value matches, or null when none does
        fun fromValue(value: String?): SessionLimitWarningType? = entries.firstOrNull { it.value == value }
    }
}
