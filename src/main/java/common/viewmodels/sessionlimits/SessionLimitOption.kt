/*
 * Holds the bottom sheet's title, its visibility, the limit type, the duration choices and the
 * current choice.
 */
package common.viewmodels.sessionlimits

import common.viewmodels.sessionlimits.domain.enums.SessionLimitType

data class SessionLimitOption(
    val titleResId: Int,
    val isShowingBottomSheet: Boolean,
    val type: SessionLimitType?,
    val optionsList: List<DurationOption>,
    val selectedOption: DurationOption?
) {
    /**
     * Returns a new instance that keeps every field except visibility, which is forced to false;
     * the receiver is not changed.
     */
    fun withBottomSheetHidden(): SessionLimitOption {
        return SessionLimitOption(
            titleResId = this.titleResId,
            isShowingBottomSheet = false,
            type = this.type,
            optionsList = this.optionsList,
            selectedOption = this.selectedOption
        )
    }

    /**
     * The logged text is labelled SessionLimitsBottomSheetUiModel, not with the class name.
     */
    override fun toString(): String =
        "SessionLimitsBottomSheetUiModel(titleResId=$titleResId, isShowingBottomSheet=$isShowingBottomSheet, " +
            "type=$type, optionsList=$optionsList, selectedOption=$selectedOption)"
}
