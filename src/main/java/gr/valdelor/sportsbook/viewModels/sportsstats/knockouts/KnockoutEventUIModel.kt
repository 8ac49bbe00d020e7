/*
 * Holds one knockout bracket match built from two participant models and derives its display state
 * from them: whether the match is resolved, its short date text, and the visibility of the live
 * marker and the divider. Every derived value is computed once at construction from the
 * constructor values. isExpanded is the only mutable field. State pairs an expanded or collapsed
 * cell with its height dimension.
 */
package gr.valdelor.sportsbook.viewModels.sportsstats.knockouts

import android.view.View
import com.betano.sportsbook.R
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.ui.utils.UiText
import com.selrinix.ui.utils.asUiText
import com.selrinix.ui.utils.isEmptyText

data class KnockoutEventUIModel(
    val eventId: String?,
    val participantOne: KnockoutParticipantUIModel,
    val participantTwo: KnockoutParticipantUIModel,
    val date: Long?,
    val isLive: Boolean,
    val isFirstRound: Boolean,
    val isFinal: Boolean,
    val hasEvenCount: Boolean,
    var isExpanded: Boolean,
    val notes: String?,
    val completionStatusViewModel: CompletionStatusViewModel.CompletionStatus?,
    val isTba: Boolean?,
    val isDraw: Boolean?,
    val dateFormatHelper: RelativeDateFormatter?,
    val url: String?,
    val leagueId: String?
) {

    /**
     * Compares enum names, so a null status never counts as undefined.
     */
    internal val isUndefined = completionStatusViewModel?.name == CompletionStatusViewModel.CompletionStatus.UNDEFINED.name

    /**
     * Resolved when neither participant has a matching market selection and the status is not
     * UNDEFINED, or whenever isTba is true, whatever the selections.
     */
    val isResolved: Boolean = (
            participantOne.marketSelection == null &&
                    participantTwo.marketSelection == null &&
                    !isUndefined
            )
            || isTba == true


    val dateText: String? = date?.let { dateFormatHelper?.formatShortDateNoYearShortTime(it) }

    val visibility: Int = if (isLive) View.VISIBLE else View.GONE

    /**
     * When not live, an UNDEFINED status shows the formatted date and any other status shows its
     * completion text. An empty result uses INVISIBLE, which keeps the divider's space. For
     * example, FULL_TIME gives VISIBLE, while a null status gives EMPTY and so INVISIBLE.
     */
    val dividerVisibility: Int = if (isLive) View.GONE else {

        val dividerText = when {
            isUndefined -> dateText.asUiText()
            completionStatusViewModel != null -> completionStatusViewModel.toUiText()
            else -> UiText.EMPTY
        }

        if (dividerText.isEmptyText()) View.INVISIBLE else View.VISIBLE
    }

    enum class State(val heightDimensionId: Int) {
        EXPANDED(R.dimen.bracket_cell_height_large),
        COLLAPSED(R.dimen.bracket_cell_height_small);
    }
}
