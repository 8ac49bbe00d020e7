/*
 * Immutable settings for the self-exclusion feature: on/off flags, exclusion length in hours, a
 * long-press delay in milliseconds, confirmation and logout options, and display texts.
 */
package common.services.responsible_gaming.self_exclusion.domain.model

data class SelfExclusionConfiguration(
    val isEnabled: Boolean,
    val exclusionDurationInHours: Int,
    val longPressDelayInMillis: Long,
    val shouldForceLogout: Boolean,
    val shouldShowPreConfirmation: Boolean,
    val shouldShowSuccessConfirmation: Boolean,
    val shouldPlaceInHeader: Boolean,
    val panicButtonMessage: String?,
    val title: String,
    val subtitle: String,
    val isLongTouchEnabled: Boolean,
    val redirectPath: String
)
