/*
 * Win-streak home screen state holding one campaign card plus page images.
 */
package winStreak.home.ui.models

data class WinStreakHomeUiModel(
    val backgroundImageUrl: String = "",
    val logoUrl: String = "",
    val campaign: WinStreakCardUiModel = WinStreakCardUiModel(),
)
