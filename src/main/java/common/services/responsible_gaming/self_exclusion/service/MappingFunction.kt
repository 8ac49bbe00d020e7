/*
 * Bundles many unrelated one-argument transformations into a single Function1 whose behaviour is
 * fixed at construction by caseIndex. Each invoke either ignores its argument or casts it to the
 * type its case expects. It then returns a new state copy, a derived value, a fixed object, or
 * Unit after acting on the argument. Cases 0 to 28 are matched explicitly, and every other index,
 * including negatives, runs the final HomeState branch. An argument of the wrong type for its case
 * fails with ClassCastException.
 */
package common.services.responsible_gaming.self_exclusion.service

import android.widget.FrameLayout
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.GraphicsLayerScope
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionContract
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionState
import gr.valdelor.sportsbook.enums.SportsSegmentType
import gr.valdelor.sportsbook.helpers.TutorialFlowManager
import gr.valdelor.sportsbook.state.HighlightsComponentsUIState
import gr.valdelor.sportsbook.ui.composables.ComposableSingletons
import gr.valdelor.sportsbook.viewModels.quickstats.QuickStatsUiState
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.events.ChatEvent
import io.getstream.chat.android.state.event.handler.internal.EventHandlerSequential
import kotlinx.coroutines.Job
import master.details.ui.DetailsState
import master.details.ui.questions.models.MasterSelectionDialogUiModel
import social.accountSettings.presentation.AccountSettingsState
import social.core.presentation.models.predefinedText.PredefinedTextUiModel
import social.leaderboard.LeaderboardState
import social.leaderboard.presentation.models.LeaderboardRankItemUiModel
import social.leaderboard.presentation.models.LeaderboardRankListUiModel
import social.navigation.NavTransitions
import social.onboarding.presentation.createAlias.AliasScreenState
import social.profileSettings.presentation.actions.deactivation.DeactivationState2
import telnoFen.casino.ui.CasinoState
import telnoFen.common.domain.model.StakeOfferError
import telnoFen.common.domain.model.StakeOfferErrorModel
import telnoFen.common.domain.model.StakeOfferReward
import tournaments.casino.presentation.screens.home.HomeState
import arch.states.ViewState
import com.selrinix.utils.primitives.joinNonEmptyParts

/**
 * caseIndex never changes for an instance; because input and output are both Any?, callers must
 * know which argument type and result type go with the index they chose.
 */
class MappingFunction(private val caseIndex: Int): Function1<Any?, Any?> {
                override operator fun invoke(from: Any?): Any? {
                    when (caseIndex) {
                        0 -> {
                            // Ignores its input and returns a new state whose status is Disabled.
                            return SelfExclusionState(SelfExclusionContract.Status.Disabled)
                        }

                        // Cases 1 and 6 through 10 ignore the input and return Unit; case 2
                        // likewise ignores it but returns null.
                        1 -> {
                            return Unit
                        }

                        2 -> {
                            return null
                        }

                        3 -> {
                            // The argument must be a GraphicsLayerScope; the scope is changed in
                            // place and the result is Unit.
                            val scope = from as GraphicsLayerScope
                            scope.d(6)
                            return Unit
                        }

                        4 -> {
                            // The argument must be a String; it is passed to
                            // createCompetitionsAnalytic and that result is returned unchanged.
                            return SportsSegmentType.createCompetitionsAnalytic(from as String)
                        }

                        5 -> {
                            val flowItem = from as TutorialFlowManager.FlowItem
                            // Exact, case-sensitive comparison: a flow item named Walkthrough
                            // gives false.
                            return flowItem.name == "walkthrough"
                        }

                        6 -> {
                            return Unit
                        }

                        7 -> {
                            return Unit
                        }

                        8 -> {
                            return Unit
                        }

                        9 -> {
                            return Unit
                        }

                        10 -> {
                            return Unit
                        }

                        11 -> {
                            val scope = from as LazyListScope
                            // Adds two items to the lazy list, both rendered by the same shared
                            // content lambda, which receives each item's index.
                            scope.items(2, itemContent = ComposableSingletons.contentLambda)
                            return Unit
                        }

                        12 -> {
                            // Returns the KClass of the runtime object, which can be a subclass
                            // rather than QuickStatsUiState itself.
                            return (from as QuickStatsUiState)::class
                        }

                        13 -> {
                            // Positional copy: component1 and component2 pass the first two values
                            // back unchanged, and each replaced property gets its own Error
                            // instance wrapping a new exception.
                            val state = from as HighlightsComponentsUIState
                            // Only the third and fourth properties are replaced
                            return state.copy(
                                state.component1(),
                                state.component2(),
                                ViewState.Error(Exception("No data")),
                                ViewState.Error(Exception("No data"))
                            )
                        }

                        14 -> {
                            return ChatClient.t(from as Job)
                        }

                        15 -> {
                            return EventHandlerSequential.c(from as ChatEvent)
                        }

                        16 -> {
                            val charValue = from as Char
                            // Example: 'T' and 't' give true, while 'Y' or a space gives false; an
                            // argument that is not a Char throws.
                            return charValue == 'T' || charValue == 't'
                        }

                        17 -> {
                            // Ignores its input and returns the shared default transition object.
                            return NavTransitions.defaultTransition
                        }

                        18 -> {
                            val state = from as DetailsState
                            val detailsUiModel = state.detailsUiModel
                            // Keeps the current question and rebuilds the dialog model with false
                            // as its first argument, copying both the outer and inner state so the
                            // input objects are not modified.
                            val question = detailsUiModel.selectionDialog.question
                            return state.copy(
                                detailsUiModel = detailsUiModel.copy(
                                    selectionDialog = MasterSelectionDialogUiModel(false, question)
                                )
                            )
                        }

                        19 -> {
                            // Returns a copy with isDialogVisible set to true and every other
                            // field unchanged.
                            return (from as AccountSettingsState).copy(isDialogVisible = true)
                        }

                        20 -> {
                            return (from as PredefinedTextUiModel).id.toString()
                        }

                        21 -> {
                            // Resets the casino rank list to a default-constructed model and
                            // leaves the rest of the leaderboard state as it was.
                            return (from as LeaderboardState).copy(casinoRankList = LeaderboardRankListUiModel())
                        }

                        22 -> {
                            val scope = from as GraphicsLayerScope
                            // Like case 3, the scope is changed in place and Unit is returned.
                            scope.g(scope.I1(-39))
                            return Unit
                        }

                        23 -> {
                            // A copy with no arguments returns a new state equal to the input, not
                            // the same object.
                            return (from as AliasScreenState).copy()
                        }

                        24 -> {
                            // Positional copy that replaces only the first constructor property
                            // with false.
                            return (from as DeactivationState2).copy(false)
                        }

                        // Detaches every child view from the layout and returns Unit; the layout
                        // itself is not removed from its parent.
                        25 -> {
                            (from as FrameLayout).removeAllViews()
                            return Unit
                        }

                        26 -> {
                            return (from as LeaderboardRankItemUiModel).profileId
                        }

                        27 -> {
                            // Stops loading and sets the error to a StakeOfferErrorModel built
                            // with true and the shared LoginError instance.
                            return (from as CasinoState).copy(
                                isLoading = false,
                                error = StakeOfferErrorModel(
                                    true,
                                    StakeOfferError.LoginError.instance
                                )
                            )
                        }

                        28 -> {
                            // Returns whatever joinNonEmptyParts produces from typeText.
                            return ((from as StakeOfferReward).typeText).joinNonEmptyParts()
                        }

                        else -> {
                            // Reached for any caseIndex outside 0 to 28; the positional copy sets
                            // the first two properties to true and the third to false.
                            return (from as HomeState).copy(true, true, false)
                        }
                    }
                }
            }
