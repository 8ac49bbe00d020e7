/*
 * Holds the text, step counts, bonus-icon flag and icon resource id for KYC wizard progress.
 */
package common.models.balance

data class KycProgressWizardModel(
    val title: String = "",
    val subtitle: String = "",
    val stepsCompleted: Int = 0,
    val stepsOverall: Int = 0,
    val shouldShowBonusIcon: Boolean = false,
    val iconResId: Int = -1
)
