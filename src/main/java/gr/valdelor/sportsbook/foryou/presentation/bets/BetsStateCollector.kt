/*
 * Converts each bets state into a segment UI state for the bets-for-you component and passes it to
 * a downstream collector. A Loading state becomes a title plus a skeleton. An Error state becomes
 * an empty success that carries the error code. A Success state builds a title with opt-out and
 * view-more wiring, followed by the data itself.
 */
package gr.valdelor.sportsbook.foryou.presentation.bets

import com.betano.sportsbook.R
import gr.valdelor.sportsbook.foryou.model.OptOutUserUiModel
import gr.valdelor.sportsbook.foryou.model.ForYouComponentType
import gr.valdelor.sportsbook.foryou.model.bets.presentation.ForYouBetsState
import gr.valdelor.sportsbook.foryou.model.bets.ui.ForYouBetsSkeletonUiModel
import gr.valdelor.sportsbook.foryou.model.bets.ui.ForYouBetsTitleUiModel
import gr.valdelor.sportsbook.foryou.model.bets.ui.ForYouBetsUiModel
import gr.valdelor.sportsbook.foryou.model.title.ui.ForYouComponentTitleUiModel
import gr.valdelor.sportsbook.segments.model.presentation.SegmentUiState
import kotlinx.coroutines.flow.FlowCollector

internal class BetsStateCollector<T : ForYouComponentsFlowUiModel>(
    private val collector: FlowCollector<SegmentUiState<T>>,
    private val useCase: ForYouBetsUseCase,
) : FlowCollector<ForYouBetsState> {
    /**
     * Each upstream value produces exactly one downstream emit, and the when expression must cover
     * every bets state for this to compile.
     */
    override suspend fun emit(value: ForYouBetsState) = collector.emit(
        when (value) {
            is ForYouBetsState.Loading -> SegmentUiState.Loading(
                type = ForYouComponentType.BETS_FOR_YOU, listOf(
                    ForYouComponentTitleUiModel(
                        type = ForYouComponentType.BETS_FOR_YOU,
                    ), ForYouBetsSkeletonUiModel
                )
            )

            is ForYouBetsState.Error -> SegmentUiState.Success<T>(
                type = ForYouComponentType.BETS_FOR_YOU, uiModels = emptyList(), errorCode = value.errorCode
            )

            is ForYouBetsState.Success -> {
                // The opt-out control is visible only when personalised content is shown, and
                // cenoraPersonalised is true if any preview model is a ForYouBetsUiModel.
                val optOutUserUiModel = OptOutUserUiModel(
                    path = value.path, visible = value.showPersonalized,
                    cenoraPersonalised = value.data.previewModels.any { it is ForYouBetsUiModel },
                )
                // When personalised content is shown with fallbackToPopular, the top-picks title
                // and subtitle are used. Personalised content without the fallback uses the
                // built-for-you title. Non-personalised content uses the top-picks title with no
                // subtitle.
                val titleRes = when {
                    value.showPersonalized -> if (value.fallbackToPopular) ForYouBetsTitleUiModel(
                        R.string.sports_for_you_component_title_bets_top_picks,
                        R.string.sports_for_you_component_subtitle_bets_top_picks
                    )
                    else ForYouBetsTitleUiModel(
                        R.string.sports_for_you_component_title_bets_built_for_you,
                        R.string.sports_for_you_component_subtitle_bets
                    )
                    else -> ForYouBetsTitleUiModel(
                        R.string.sports_for_you_component_title_bets_top_picks,
                        subtitleRes = null
                    )
                }
                // Empty models drop the whole component, title included. Otherwise the list holds
                // the title followed by the data object as a second UI model.
                val models = if (value.data.models.isEmpty()) emptyList() else listOf(
                    ForYouComponentTitleUiModel(
                        type = titleRes,
                        viewMoreButtonIsVisible = true,
                        optOutUserUiModel = optOutUserUiModel,
                        viewMoreBetsEffect = value.viewMoreBetsEffect,
                        onViewMoreClicked = useCase.onViewMoreClicked,
                    ), value.data
                )
                // The mixed list of title and data is cast to List<T> with no runtime check on its
                // elements.
                SegmentUiState.Success(
                    type = ForYouComponentType.BETS_FOR_YOU, uiModels = models as List<T>
                )
            }
        }
    )
}
