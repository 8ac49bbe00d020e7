/*
 * Builds the options for a predefined-text sheet and the most a user may select, both chosen by
 * the action. Creating a post or a comment takes the per-post-type texts from
 * SocialPredefinedTextConfig and allows one choice. Reporting a post, a comment or a profile lists
 * report reasons, with limits read from SocialConfigModel. None gives an empty list with a limit
 * of 0. Two private helpers turn config entries into unselected UI items, and the object keeps no
 * state between calls.
 */
package social.core.presentation.mappers.predefinedText

import social.config.domain.models.SocialConfigModel
import social.config.domain.models.predefinedText.PredefinedText
import social.config.domain.models.predefinedText.ReportReason
import social.config.domain.models.predefinedText.SocialPredefinedTextConfig
import social.core.domain.models.posts.PostType
import social.core.presentation.models.predefinedText.PredefinedTextAction
import social.core.presentation.models.predefinedText.PredefinedTextListUiModel
import social.core.presentation.models.predefinedText.PredefinedTextUiModel

object PredefinedTextMapper {

    /**
     * Config texts start unselected, and no free-text entry is created here.
     */
    private fun mapPredefinedItems(predefinedTexts: List<PredefinedText>): List<PredefinedTextUiModel> {
        return predefinedTexts.map {
            PredefinedTextUiModel(
                id = it.id,
                text = it.text,
                isSelected = false
            )
        }
    }

    /**
     * Gives ReportReason entries the same treatment as mapPredefinedItems gives predefined texts:
     * id and text are copied and isSelected is false. Because of this, a report sheet never opens
     * with any reason already chosen.
     */
    private fun mapEntryItems(entryItems: List<ReportReason>): List<PredefinedTextUiModel> {
        return entryItems.map {
            PredefinedTextUiModel(
                id = it.id,
                text = it.text,
                isSelected = false
            )
        }
    }

    /**
     * The action decides two things: which config list feeds the items, and where the selection
     * limit comes from. The when covers every action without an else branch.
     */
    fun buildPredefinedTexts(
        actionType: PredefinedTextAction,
        predefinedTextConfig: SocialPredefinedTextConfig,
        config: SocialConfigModel
    ): PredefinedTextListUiModel {
        return when (actionType) {
            is PredefinedTextAction.CreatePost -> {
                // For new posts, HIGHLIGHTS, BET_ANALYSIS, UNKNOWN and LIVESTREAM get no texts.
                // For example, CreatePost with LIVESTREAM gives an empty list that still has a
                // limit of 1.
                val selectedPList = when (actionType.postType) {
                    PostType.HIGHLIGHTS -> emptyList()
                    PostType.OPEN_BET -> predefinedTextConfig.data.postPredefinedTexts.openBetTexts
                    PostType.SETTLED_BET -> predefinedTextConfig.data.postPredefinedTexts.settledBetTexts
                    PostType.AI_CARD -> predefinedTextConfig.data.postPredefinedTexts.aiCardTexts
                    PostType.CASINO_GAME -> predefinedTextConfig.data.postPredefinedTexts.casinoGameTexts
                    PostType.CASINO_WIN -> predefinedTextConfig.data.postPredefinedTexts.casinoWinTexts
                    PostType.BET_ANALYSIS -> emptyList()
                    PostType.GENERIC -> predefinedTextConfig.data.postPredefinedTexts.genericTexts
                    PostType.UNKNOWN -> emptyList()
                    PostType.LIVESTREAM -> emptyList()
                }

                // The limit is fixed at one for post creation and also for comment creation, so at
                // most one text can be picked.
                PredefinedTextListUiModel(
                    predefinedTexts = mapPredefinedItems(selectedPList),
                    maxSelectedPredefinedTexts = 1
                )
            }

            is PredefinedTextAction.CreateComment -> {
                // Comments have texts for more post types than posts do: HIGHLIGHTS, BET_ANALYSIS
                // and LIVESTREAM get lists here, and only UNKNOWN gets none.
                val selectedPList = when (actionType.postType) {
                    PostType.HIGHLIGHTS -> predefinedTextConfig.data.commentPredefinedTexts.highlightsTexts
                    PostType.OPEN_BET -> predefinedTextConfig.data.commentPredefinedTexts.openBetTexts
                    PostType.SETTLED_BET -> predefinedTextConfig.data.commentPredefinedTexts.settledBetTexts
                    PostType.AI_CARD -> predefinedTextConfig.data.commentPredefinedTexts.aiCardTexts
                    PostType.CASINO_GAME -> predefinedTextConfig.data.commentPredefinedTexts.casinoGameTexts
                    PostType.CASINO_WIN -> predefinedTextConfig.data.commentPredefinedTexts.casinoWinTexts
                    PostType.BET_ANALYSIS -> predefinedTextConfig.data.commentPredefinedTexts.betAnalysisTexts
                    PostType.GENERIC -> predefinedTextConfig.data.commentPredefinedTexts.genericTexts
                    PostType.UNKNOWN -> emptyList()
                    PostType.LIVESTREAM -> predefinedTextConfig.data.commentPredefinedTexts.livestreamTexts
                }

                PredefinedTextListUiModel(
                    predefinedTexts = mapPredefinedItems(selectedPList),
                    maxSelectedPredefinedTexts = 1
                )
            }

            // ReportComment is matched by value. It shares userContentReportReasons with post
            // reports, but its limit is a single comment-wide value that does not vary by post
            // type.
            PredefinedTextAction.ReportComment -> {
                PredefinedTextListUiModel(
                    predefinedTexts = mapEntryItems(predefinedTextConfig.data.userContentReportReasons),
                    maxSelectedPredefinedTexts = config.feedConfig.comment.maxReportReasons
                )
            }

            is PredefinedTextAction.ReportPost -> {
                // Reasons are the same for every post type, but the limit is read per type from
                // postTypesConfig.
                PredefinedTextListUiModel(
                    predefinedTexts = mapEntryItems(predefinedTextConfig.data.userContentReportReasons),
                    maxSelectedPredefinedTexts = when (actionType.postType) {
                        PostType.HIGHLIGHTS -> config.feedConfig.post.postTypesConfig.highlights.maxReportReasons
                        PostType.OPEN_BET -> config.feedConfig.post.postTypesConfig.openBet.maxReportReasons
                        PostType.SETTLED_BET -> config.feedConfig.post.postTypesConfig.settledBet.maxReportReasons
                        PostType.AI_CARD -> config.feedConfig.post.postTypesConfig.aiCard.maxReportReasons
                        PostType.CASINO_GAME -> config.feedConfig.post.postTypesConfig.casinoGame.maxReportReasons
                        PostType.CASINO_WIN -> config.feedConfig.post.postTypesConfig.casinoWin.maxReportReasons
                        PostType.BET_ANALYSIS -> config.feedConfig.post.postTypesConfig.betAnalysis.maxReportReasons
                        PostType.GENERIC -> config.feedConfig.post.postTypesConfig.generic.maxReportReasons
                        // UNKNOWN posts still list every reason but allow 0 selections, so nothing
                        // can be chosen for them.
                        PostType.UNKNOWN -> 0
                        PostType.LIVESTREAM -> config.feedConfig.post.postTypesConfig.livestream.maxReportReasons
                    }
                )
            }
            // Requires config.profileConfig to be non-null. The !! throws a NullPointerException
            // otherwise. Profiles use their own reason list, profileReportReasons, and their own
            // limit, selectedReasonsMaxLimit.
            PredefinedTextAction.Profile -> {
                PredefinedTextListUiModel(
                    predefinedTexts = mapEntryItems(predefinedTextConfig.data.profileReportReasons),
                    maxSelectedPredefinedTexts = config.profileConfig!!.moderationConfig.selectedReasonsMaxLimit
                )
            }
            // With no action, the sheet gets no items and a limit of 0.
            PredefinedTextAction.None -> {
                PredefinedTextListUiModel(
                    predefinedTexts = emptyList(),
                    maxSelectedPredefinedTexts = 0
                )
            }
        }
    }
}
