package gr.valdelor.sportsbook.seri.domain.campaigns.page

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.betano.sportsbook.R

/**
 * The campaign page's prediction banner, built from [gr.valdelor.sportsbook.seri.data.campaigns.page.PredictionSectionDto].
 * The look of the banner (background, colours, status text, icon) follows its [predictionState].
 * The empty section (no prediction) has the DTO's empty values and the NONE state.
 */
data class PredictionSection(
    val hasAddToBetslip: Boolean = false,
    val answerText: String = "",
    val discardActionUrl: String = "",
    val hasDiscard: Boolean = false,
    val dismissActionUrl: String = "",
    val hasDismiss: Boolean = true,
    val lockTime: Long = 0L,
    val questionId: Int = 0,
    val questionText: String = "",
    val selectionId: Long = 0L,
    val predictionState: PredictionState = PredictionState.NONE,
    @DrawableRes val predictionBackground: Int = predictionState.statusBackground,
    @AttrRes val statusTextColor: Int = predictionState.statusTextColor,
    @StringRes val deactivatedText: Int = predictionState.statusString,
    @AttrRes val deactivatedColor: Int = predictionState.statusColor,
    @DrawableRes val iconResource: Int = predictionState.imageStatus,
    val eventName: String = "",
    @AttrRes val deactivatedIconColor: Int = predictionState.iconBackgroundColor,
    @AttrRes val deactivatedIconTextColor: Int = predictionState.iconTintColor,
) {

    /**
     * A prediction's state. OPEN..VOID carry the server codes of the "status" and "predictionStatus"
     * fields (the codes of master's MasterPredictionStatus); NONE is no prediction and LOADING is set
     * by the app while an answer is sent. Each state gives the banner's background, text colours,
     * status text and icon (0 where the state shows none).
     */
    enum class PredictionState(
        val value: Int,
        @DrawableRes val statusBackground: Int,
        @AttrRes val statusTextColor: Int,
        @StringRes val statusString: Int,
        @AttrRes val statusColor: Int,
        @DrawableRes val imageStatus: Int,
        @AttrRes val iconBackgroundColor: Int,
        @AttrRes val iconTintColor: Int,
    ) {
        NONE(0, R.drawable.seri_past_prediction_not_settled_bg, R.attr.textGraySubtle, 0, R.attr.textGraySubtle, 0, R.attr.bgContainerLowDefault, R.attr.textGraySubtle),
        OPEN(1, R.drawable.seri_past_prediction_not_settled_bg, R.attr.textGraySubtle, R.string.master_open_predictions_title, R.attr.textGraySubtle, R.drawable.ic_clock, R.attr.bgContainerLowDefault, R.attr.textGraySubtle),
        LOCKED(2, R.drawable.seri_past_prediction_not_settled_bg, R.attr.textGraySubtle, R.string.master_prediction_locked, R.attr.textGraySubtle, R.drawable.ic_self_exclusion_lock, R.attr.bgContainerLowDefault, R.attr.textGraySubtle),
        WIN(3, R.drawable.seri_past_prediction_won_bg, R.attr.textGreen, R.string.seri_challenges_won, R.attr.textGreen, R.drawable.ic_seri_won, R.attr.bgContainerLowDefault, R.attr.textGreen),
        LOSE(4, R.drawable.seri_past_prediction_lost_bg, R.attr.textRed, R.string.seri_challenges_lost, R.attr.textRed, R.drawable.ic_seri_lost, R.attr.bgContainerLowDefault, R.attr.textRed),
        VOID(5, R.drawable.seri_past_prediction_not_settled_bg, R.attr.textGraySubtle, R.string.bets___bet_status_void, R.attr.textGraySubtle, 0, R.attr.bgContainerLowDefault, R.attr.textGraySubtle),
        LOADING(-1, R.drawable.seri_past_prediction_not_settled_bg, R.attr.textDisabled, 0, R.attr.textDisabled, 0, R.attr.bgContainerLowDefault, R.attr.textDisabled),
        ;

        companion object {
            private val map = entries.associateBy(PredictionState::value)

            /** An unknown code gives NONE. */
            fun fromValue(value: Int): PredictionState = map[value] ?: NONE
        }
    }
}
