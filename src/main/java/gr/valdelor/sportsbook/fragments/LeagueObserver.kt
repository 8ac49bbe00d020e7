/*
 * Dispatches androidx Observer callbacks for two kinds of fragment, choosing the handler by the
 * branch number fixed at construction. For branch 0, some league picker actions act on the
 * LeagueFragment directly: refreshing, applying league ids, showing the limit dialog, and toggling
 * the loader and warning toast. Others are passed to its sportsViewModel's leaguePickerActions
 * through l, so the sports view follows the picker. Any other branch feeds theming models to the
 * LiveEventFragment's scoreboard.
 */
package gr.valdelor.sportsbook.fragments

import androidx.lifecycle.Observer
import com.betano.sportsbook.R
import common.helpers.dialogs.AlertDialogs
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import gr.valdelor.sportsbook.helpers.toasts.ToastPresenter
import gr.valdelor.sportsbook.leaguepicker.LeaguePickerAction
import gr.valdelor.sportsbook.viewModels.theming.LiveEventThemingUiModel

// Branch 0 handles league picker actions of a LeagueFragment, any other branch forwards theming to a LiveEventFragment.
class LeagueObserver(
    private val fragment: BaseFragment,
    private val branch: Int,
) : Observer<Any?> {
    /**
     * The fragment is cast to the type its branch expects on each event. Pairing branch 0 with
     * anything but a LeagueFragment, or another branch with anything but a LiveEventFragment,
     * therefore throws ClassCastException when the first value arrives, not at construction.
     */
    override fun onChanged(it: Any?) {
        when (branch) {
            // The nullable cast lets null through to the else arm, where it is ignored, while a
            // non-null value of another type throws. Action types without an arm here are ignored
            // as well.
            0 -> when (val action = it as LeaguePickerAction?) {
                is LeaguePickerAction.LongPressLeagueNotLoggedIn -> (fragment as LeagueFragment).refreshBaseActivity()
                is LeaguePickerAction.ShowLeaguesPressed -> (fragment as LeagueFragment)
                    .applyLeagueIds(ArrayList(action.leagueIds))

                is LeaguePickerAction.ShowMultipleLeaguesLimitMessage -> AlertDialogs.showOkCancelDialog(
                    (fragment as LeagueFragment).context,
                    (fragment as LeagueFragment).getString(R.string.league_picker___limit_title),
                    (fragment as LeagueFragment).getString(
                        R.string.league_picker___dynamic_limit_message,
                        action.selectedLeaguesLimit
                    ),
                )

                is LeaguePickerAction.EnableEditMode -> (fragment as LeagueFragment)
                    .sportsViewModel
                    .leaguePickerActions
                    .l(LeaguePickerAction.EnableEditMode)

                is LeaguePickerAction.ResetView -> {
                    (fragment as LeagueFragment).sportsViewModel.leaguePickerActions.l(
                        LeaguePickerAction.ResetView(
                            false
                        )
                    )
                    (fragment as LeagueFragment).leaguePickerViewModel.onResetView(action.sendCloseAnalyticsEvent)
                }

                is LeaguePickerAction.ResetSportsViewOnly ->
                    (fragment as LeagueFragment)
                        .sportsViewModel
                        .leaguePickerActions
                        .l(LeaguePickerAction.ResetView(false))

                is LeaguePickerAction.SaveFavoritesLoading -> {
                    (fragment as LeagueFragment).leaguePickerView?.loader?.makeVisible()
                    (fragment as LeagueFragment).sportsViewModel.leaguePickerActions
                        .l(LeaguePickerAction.SaveFavoritesLoading)
                }

                is LeaguePickerAction.SaveFavoritesError -> {
                    // Hiding the loader, the warning toast and re-enabling edit mode all depend on
                    // the picker view. When it is null the error is dropped silently and no
                    // EnableEditMode is passed on.
                    val leaguePickerView = (fragment as LeagueFragment).leaguePickerView
                    if (leaguePickerView != null) {
                        leaguePickerView.loader.makeGone()
                        ToastPresenter.showWarning(
                            (fragment as LeagueFragment).context,
                            0,
                            (fragment as LeagueFragment).getString(
                                R.string.league_picker___my_leagues_error
                            )
                        )
                        (fragment as LeagueFragment).sportsViewModel.leaguePickerActions
                            .l(LeaguePickerAction.EnableEditMode)
                    }
                }

                else -> {}
            }
            else -> (fragment as LiveEventFragment).updateScoreboard(it as LiveEventThemingUiModel)
        }
    }
}
