/*
 * Optional titles for up to three selection groups, each of which may be null.
 */
package master.details.ui.questions.models

data class SelectionsTitleUiModel(
    val firstGroupTitle: String?,
    val secondGroupTitle: String?,
    val thirdGroupTitle: String?,
)
