/*
 * Footer state with up to two optional buttons, hidden unless visible is set true.
 */
package master.details.ui.questions.models

data class MasterFooterUiModel(
    val firstButton: MasterCtaUiModel? = null,
    val secondButton: MasterCtaUiModel? = null,
    val visible: Boolean = false,
)
