/*
 * Runs one of many unrelated single-step actions, chosen by an integer id, against an untyped
 * target, so a single function object can serve as many different callbacks. Each call casts the
 * target to the type its id expects, performs that action, and returns either Unit for side-effect
 * branches or a computed value. Target and id are fixed at construction and no other state is kept
 * between calls. A target of the wrong type for its id throws ClassCastException at the cast.
 */
package common.views.toolbar

import ag.obraria.virtualstadium.datasdk.services.p2
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.selrinix.utils.enums.EnumsCommon.LIVE_EVENT_VISUALIZATIONS
import common.helpers.compose.Timer2
import common.helpers.extensions.makeInvisible
import dagger.hilt.android.lifecycle.withCreationCallback
import dashboard.ui.common.header_compose.HeaderIcon
import gr.valdelor.sportsbook.adapters.LeaguePickerAdapter
import gr.valdelor.sportsbook.betslip.model.BetslipEvent
import gr.valdelor.sportsbook.betslip.ui.collapsed.CollapsedBetslipViewModel
import gr.valdelor.sportsbook.enums.TableLayoutType
import gr.valdelor.sportsbook.fragments.LeaguePickerBottomSheetDialogFragment
import gr.valdelor.sportsbook.fragments.LiveEventFragment
import gr.valdelor.sportsbook.fragments.MyBetsShareBetFragment
import gr.valdelor.sportsbook.live.LiveOverviewFragmentBase
import gr.valdelor.sportsbook.models.ParticipantDto
import gr.valdelor.sportsbook.models.betslipBonus.AccaBonusResultModel
import gr.valdelor.sportsbook.quickdeposit.ui.BetslipQuickDepositFragment
import gr.valdelor.sportsbook.quickdeposit.ui.QuickDepositIntent
import gr.valdelor.sportsbook.seri.presentation.ui.progress.ProgressAndPrizesFragment
import gr.valdelor.sportsbook.seri.presentation.ui.progress.ProgressAndPrizesViewModel
import gr.valdelor.sportsbook.ui.themedevent.ThemedEventItem
import gr.valdelor.sportsbook.viewModels.MarketNoteItem
import gr.valdelor.sportsbook.viewModels.MarketTableState
import gr.valdelor.sportsbook.viewModels.hottab.TeamUiModel
import gr.valdelor.sportsbook.viewModels.hottab.TeamsClickSource
import gr.valdelor.sportsbook.viewModels.hottab.TeamsIntent
import gr.valdelor.sportsbook.viewModels.liveevent.VisualizationType
import gr.valdelor.sportsbook.viewModels.sharebet.BetslipShareBetViewModel
import gr.valdelor.sportsbook.viewholders.MarketViewHolder
import io.getstream.result.call.Call
import aldeBex.navigation.host.LoyaltyV2HostFragment
import aldeBex.navigation.host.NavigatorCommand
import master.common.MasterV2HostFragment
import master.common.models.MasterV2LaunchParcel
import master.details.domain.models.MasterV2Score
import master.details.ui.MasterDetailsEffect
import okhttp3.internal.http2.Http2Connection
import social.host.SocialHostFragment
import social.profileSettings.presentation.actions.editAlias.navigation.EditAliasScreen
import streamPlayer.StreamPlayerViewModel
import androidx.compose.ui.unit.Density

/**
 * Shared callback: [id] selects which action runs against [target].
 */
class ToolbarIndexedAction(
    val target: Any?,
    val id: Int
) : () -> Any?  {

    /**
     * Callers must pair each id with a target of the matching type, and must cast the result back
     * themselves because the declared return type is Any?.
     */
    override operator fun invoke(): Any? {
        // Any id not matched below, including negative ones, reaches the else branch, which treats
        // the target as a Timer2.
        when (id) {
            // When userProgress is null, nothing is hidden and the branch still returns Unit.
            0 -> {
                (target as NativeToolbarView).userProgress?.makeInvisible()
                return Unit
            }

            1 -> {
                (target as HeaderIcon).onClick.invoke()
                return Unit
            }

            // A null name becomes an empty string, so this branch never returns null.
            2 -> return (target as ParticipantDto).name.orEmpty()

            3 -> {
                (target as CollapsedBetslipViewModel).onEvent(BetslipEvent.StakeClicked)
                return Unit
            }

            4 -> return with(target as Density) { 100.I1() }

            // Returns null when the fragment has no context; otherwise builds a new adapter from
            // the view model's current state value, passing the fragment itself as the last
            // argument.
            5 -> return (target as LeaguePickerBottomSheetDialogFragment).run {
            this.context?.let {
                LeaguePickerAdapter(
                    viewModel.state.value,
                    analyticsEngine,
                    sportIdAnalytics,
                    imageUtils,
                    mOnLeagueNameFilterListener,
                    this,
                )
            }
        }

            6 -> return (target as LiveEventFragment).run {
            // Toggles the stream. If STREAM is currently selected, the choice becomes NONE;
            // otherwise it becomes STREAM's preferred visualization. A STREAM entry that cannot be
            // found counts as unselected.
            val selectedVisualization = if (visualizationsHelper.findVisualization(VisualizationType.STREAM)?.isSelected == true) {
                LIVE_EVENT_VISUALIZATIONS.NONE
            } else {
                VisualizationType.STREAM.toPreferredVisualization()
            }

            // The same choice is written to both view models before startStream runs; a null
            // sbViewModel is skipped.
            sbViewModel?.liveEventVisualization = selectedVisualization
            detailsViewModel.selectedVisualization = selectedVisualization
            startStream()
            Unit
        }

            // Returns -1 both when the fragment has no arguments and when the key is absent.
            7 -> return (target as MyBetsShareBetFragment).arguments?.getInt("tab_id", -1)
                ?: -1

            8 -> return (target as LiveOverviewFragmentBase).defaultViewModelCreationExtras.withCreationCallback(p2(27))

            9 -> {
                (target as BetslipQuickDepositFragment).viewModel.onEvent(
                    QuickDepositIntent.OnQuickDepositDismiss(
                        isDepositSuccess = true
                    )
                )
                return Unit
            }

            10 -> return (target as ProgressAndPrizesFragment).run {
            // ViewModelProvider returns the instance already held in this fragment's store if
            // there is one, so the factory and campaignId take effect only on first creation.
            ViewModelProvider(
                viewModelStore,
                ProgressAndPrizesViewModel.ViewModelFactory(
                    viewModelFactory,
                    navArgs.value.campaignId,
                ),
                defaultViewModelCreationExtras,
            )[ProgressAndPrizesViewModel::class]
        }

            // The item hands itself to its own click callback.
            11 -> {
                (target as MarketNoteItem).let { it.onClick(it) }
                return Unit
            }

            12 -> {
                (target as TeamUiModel).let {
                    // Wraps the model's viewTeam in a ViewTeam intent that records HOT_TAB as the
                    // click source.
                    it.onViewTeamClicked(TeamsIntent.ViewTeam.from(it.viewTeam, TeamsClickSource.HOT_TAB))
                }
                return Unit
            }

            13 -> {
                (target as ThemedEventItem).let { it.onEventCardClicked(it) }
                return Unit
            }

            14 -> return (target as MarketTableState).run {
            // True only when the layout type is race market and the variation is 4; either
            // condition failing gives false.
            layoutType == TableLayoutType.RACE_MARKET_LAYOUT && layout.variation == 4
        }

            // Returns null when the saved state holds nothing under this key.
            15 -> return (target as BetslipShareBetViewModel).savedState.get<AccaBonusResultModel>("acca_bonus_result")

            16 -> return (target as MarketViewHolder).run {
            // A null market makes this branch a no-op that still returns Unit.
            market?.let { onSelectionClicked(it) }
            Unit
        }

            // Returns the target unchanged; the cast only checks that it is a Call of any type.
            17 -> return target as Call<*>

            18 -> {
                (target as LoyaltyV2HostFragment).hostViewModel.onEvent(
                    NavigatorCommand.GoBackCommand
                )
                return Unit
            }

            19 -> {
                (target as MasterV2HostFragment).hostCallbacks?.onRetry()
                return Unit
            }

            20 -> return (target as SnackbarData).dismiss()

            21 -> return (target as MasterV2LaunchParcel).let { MasterDetailsEffect.NavigateToLogin(parcel = it) }

            // The nullable cast accepts a null score. A null score, or a null home score, gives a
            // state holding -1; otherwise the state holds the home score.
            22 -> return (target as MasterV2Score?).run { mutableIntStateOf(this?.homeTeamScore ?: -1) }

            23 -> return Http2Connection.m(target as Http2Connection)

            24 -> {
                (target as SocialHostFragment).navigator.navigateToRoute(EditAliasScreen(), true)
                return Unit
            }

            25 -> return (target as BoxWithConstraintsScope).let {
            // For example, a maxHeight of 500.dp gives 394.dp. The result is negative when
            // maxHeight is below 106.dp.
            it.maxHeight - 106.dp
        }

            26 -> return (target as StreamPlayerViewModel).run {
            // Clears the listener and animation, then forces the player surface and widgets
            // visible. The branch yields Unit.
            playbackListener = null
            setAnimation(null)
            isPlayerSurfaceVisible = true
            areWidgetsVisible = true
        }

            else -> return (target as Timer2).run {if (diffSeconds >= 24) {
            // For example, a diffSeconds of 48 gives 2.
            diffSeconds / 24
        } else if (diffSeconds > 0) {
            // Reached only for values from 1 through 23, which are returned unchanged.
            diffSeconds
        } else {
            // When diffSeconds is zero or negative, elapsed is returned instead.
            elapsed
        }}

        }
    }
}
