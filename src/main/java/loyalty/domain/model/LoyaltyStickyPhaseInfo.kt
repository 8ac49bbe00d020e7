package loyalty.domain.model

/**
 * Represents the domain model for the sticky phase info in the loyalty section.
 *
 * @property activePhaseId The ID of the currently active loyalty phase.
 * @property phaseType Specifies the [LoyaltyPhaseType] of the phase.
 * @property title The title displayed in the sticky header.
 * @property logo The URL of the logo icon displayed in the sticky header.
 * @property endTime The phase end date as epoch Milliseconds
 * @property isRecurring Whether the phase is recurring.
 */
data class LoyaltyStickyPhaseInfo(
    val activePhaseId: Int,
    val phaseType: LoyaltyPhaseType,
    val title: String,
    val logo: String,
    val endTime: Long
) {
    /**
     * Derived from phaseType so it cannot disagree with the type passed in.
     */
    val isRecurring = phaseType == LoyaltyPhaseType.RECURRING
}
