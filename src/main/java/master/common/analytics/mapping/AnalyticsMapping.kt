/*
 * Builds analytics models from the home, overview and questions UI models. Each mapper fills the
 * login status through formatFlag and the offer name. The overview and questions mappers turn a
 * selected id into a "first - second" participant label for its event, and the questions mapper
 * also adds the league id. Only the home and questions mappers set an opt-in status, as a boolean
 * string passed through joinNonEmptyParts.
 */
package master.common.analytics.mapping

import com.selrinix.utils.primitives.joinNonEmptyParts
import master.common.analytics.model.MasterV2AnalyticsModel
import master.details.ui.overview.models.OverviewUiModel
import master.details.ui.questions.models.MasterDetailsUiModel
import master.details.ui.questions.models.MasterV2DetailsUserStatus
import master.home.ui.models.HomeUiModel
import master.home.ui.models.MasterV2CardStatus

internal fun HomeUiModel.mapHomeAnalytics(
    loggedIn: Boolean,
    offerName: String?
): MasterV2AnalyticsModel {
    // True when any pending settlement campaign exists. Otherwise it is true only if an available
    // campaign has AVAILABLE_PARTICIPATED. With both lists empty it is false.
    val hasPendingOptIn =
        if (pendingSettlementCampaigns.isNotEmpty()) true
        else availableCampaigns.any { it.status == MasterV2CardStatus.AVAILABLE_PARTICIPATED }

    return MasterV2AnalyticsModel(
        optInStatus = hasPendingOptIn.toString().joinNonEmptyParts(),
        loginStatus = loggedIn.formatFlag(),
        offerName = offerName,
    )
}

fun OverviewUiModel.mapOverviewAnalytics(
    loggedIn: Boolean,
    offerName: String,
    selectedSelectionId: String?
): MasterV2AnalyticsModel {
    // Null when no selection is given, when no prediction holds that selection id, or when the
    // matched prediction has no event.
    val eventName = selectedSelectionId?.let { selId ->
        predictions
            .firstOrNull { prediction -> prediction.selections.any { sel -> sel.id == selId } }

            ?.event
            ?.let { event -> "${event.firstParticipant.name} - ${event.secondParticipant.name}" }
    }

    return MasterV2AnalyticsModel(
        loginStatus = loggedIn.formatFlag(),
        offerName = offerName,
        eventName = eventName
    )
}

internal fun MasterDetailsUiModel.mapQuestionsAnalytics(
    loggedIn: Boolean,
    offerName: String,
    userStatus: MasterV2DetailsUserStatus,
    selectedQuestionId: String?
): MasterV2AnalyticsModel {

    // eventIndex is a position in the events list, and getOrNull returns null when it is out of
    // range, so an index of 2 with two events gives null. Any miss falls back to (null, null).
    val (eventName, leagueId) = selectedQuestionId
        ?.let { questionId ->
            questions.questions.firstOrNull { it.id == questionId }
        }
        ?.let { question ->
            events.events.getOrNull(question.eventIndex)
        }
        ?.let { event ->
            "${event.firstParticipant.name} - ${event.secondParticipant.name}" to event.leagueId
        } ?: (null to null)

    return MasterV2AnalyticsModel(
        optInStatus = (userStatus != MasterV2DetailsUserStatus.NOT_SUBMITTED).toString().joinNonEmptyParts(),
        loginStatus = loggedIn.formatFlag(),
        offerName = offerName,
        eventName = eventName,
        leagueId = leagueId
    )
}

/**
 * Turns true into "TRUE" and false into "FALSE".
 */
internal fun Boolean.formatFlag(): String = toString().uppercase()
