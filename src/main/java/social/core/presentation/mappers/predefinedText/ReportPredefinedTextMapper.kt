/*
 * Gives the title and subtitle for the predefined-text sheet, keyed by the same action type used
 * to build its items. Only the three report actions get resource text. Post creation, comment
 * creation and None all get UiText.EmptyText.EMPTY.
 */
package social.core.presentation.mappers.predefinedText

import com.selrinix.ui.utils.UiText
import social.core.presentation.models.predefinedText.PredefinedTextAction

object ReportPredefinedTextMapper {

    /**
     * number is passed as the format argument of the subtitle resource. A profile report reuses
     * the post-report subtitle resource, while its title has its own resource.
     */
    fun buildSubtitle(type: PredefinedTextAction, number: Int): UiText {
        return when (type) {
            PredefinedTextAction.None -> UiText.EmptyText.EMPTY
            is PredefinedTextAction.CreatePost -> UiText.EmptyText.EMPTY
            is PredefinedTextAction.CreateComment -> UiText.EmptyText.EMPTY
            PredefinedTextAction.ReportComment ->
                UiText.ResourceText(com.betano.sportsbook.R.string.social___subtitle_report_comment, number)
            is PredefinedTextAction.ReportPost ->
                UiText.ResourceText(com.betano.sportsbook.R.string.social___subtitle_report_post, number)
            is PredefinedTextAction.Profile ->
                UiText.ResourceText(com.betano.sportsbook.R.string.social___subtitle_report_post, number)
        }
    }

    /**
     * No argument is needed here. The three report actions each map to their own title resource,
     * and every other action gets empty text.
     */
    fun buildTitle(type: PredefinedTextAction): UiText {
        return when (type) {
            PredefinedTextAction.None -> UiText.EmptyText.EMPTY

            is PredefinedTextAction.CreatePost -> UiText.EmptyText.EMPTY

            is PredefinedTextAction.CreateComment -> UiText.EmptyText.EMPTY

            PredefinedTextAction.ReportComment -> UiText.ResourceText(
                com.betano.sportsbook.R.string.social___title_report_comment
            )

            is PredefinedTextAction.ReportPost -> UiText.ResourceText(
                com.betano.sportsbook.R.string.social___title_report_post
            )

            is PredefinedTextAction.Profile -> UiText.ResourceText(
                com.betano.sportsbook.R.string.social___report_profile_lowercase
            )
        }
    }
}
