/*
 * Tags which bonus detail an AdditionalInfoItem shows, from expiry through wagering to the cap.
 */
package casino.composables.common.evdeNex.uiModel

enum class AdditionalInfoItemType {
    Expires,
    BonusValue,
    UnlockRequirement,
    TotalWagering,
    RemainingWagering,
    BonusCap,
}
