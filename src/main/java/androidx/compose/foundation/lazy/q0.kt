/*
 * Turns one function object into many unrelated callbacks: the selector a picks a branch, b is the
 * value that branch works on, and p1 is the call argument. Each branch casts b and p1 to the types
 * it expects, so the pair passed to the constructor must suit the selector, or invoke throws
 * ClassCastException. Branches 5, 16, 25 and 28 return a copied state object, branch 6 returns a
 * mapped value, and branch 26 returns b itself. Branch 21 returns the result of the call it makes,
 * and every other branch runs side effects and returns Unit. Nothing changes between calls except
 * what the branches write into b.
 */
package androidx.compose.foundation.lazy

import android.view.View
import androidx.compose.runtime.MutableFloatState as i1
import casino.activities.CasinoActivity
import casino.adapters.CasinoSearchAdapter
import casino.fragments.CasinoFiltersFragment
import casino.fragments.CasinoProviderFragment
import casino.fragments.CasinoSearchFragment
import casino.fragments.CasinoTopWinsFragment
import casino.fragments.ShareTopWinItemBottomSheetFragment
import casino.fragments.VirtualGamesInfoBottomSheetFragment
import casino.viewModels.BetanoJackpotsGamePlayViewModel
import casino.viewModels.CasinoFilteredGamesViewModel
import casino.viewModels.CasinoSearchViewModel
import casino.viewModels.CasinoTopWinsViewModel
import casino.viewModels.NavigationShortcut
import casino.viewModels.reliablefreespins.RfsAssignStatus
import casino.viewModels.reliablefreespins.ScreenState
import casino.viewholders.CasinoGameViewHolder2
import casino.viewholders.TopWinViewHolder2
import com.betano.sportsbook.R
import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotsContributionAmountUiModel
import com.selrinix.casino.model.filters.Filter
import com.selrinix.casino.ui.uimodels.LobbyShortcutChipUiModel
import com.selrinix.logging.Logger3
import com.selrinix.network.base.SessionManager
import com.selrinix.ui.header.HeaderBackground
import com.selrinix.ui.header.HeaderColor
import com.bellera.sdk.legacy.OnStateChangedListener
import com.bellera.sdk.model.BelleraEvent
import com.bellera.sdk.ui.screens.BelleraViewModel
import common.fragments.GenericGamesContainerFragment
import common.fragments.virtuals.VirtualSportsFragmentV2
import common.geo.locs.GeoLocsHelper
import common.helpers.extensions.shareTextFromFragment
import common.multiplefactorauth.twofactorauth.TwoFactorAuthEvent
import common.multiplefactorauth.twofactorauth.TwoFactorAuthState
import common.services.responsible_gaming.risk_level.ui.RiskLevelState
import common.services.responsible_gaming.top_banner.ui.TopBannerDelegate
import ralmeTec.ui.DashboardState
import ralmeTec.ui.DashboardUiModel
import gr.valdelor.sportsbook.adapters.SpecialBetsAdapter
import renbeTo.presentation.RenbeToScreenState
import renbeTo.presentation.RenbeToState
import renbeTo.presentation.models.RenbeToUiModel
import calendar.v3.data.repositories.CalendarRepositoryImpl
import calendar.v3.data.models.info.CalendarInfoDto
import BranoLio.ui.models.ModelUtils

/**
 * Implements the one-argument function type so it can be passed wherever a (Any?) -> Any? lambda
 * is expected; b and a are fixed for the object's lifetime.
 */
class q0(val b: Any, val a: Int) : (Any?) -> Any? {

    /**
     * Any selector not matched below, including values under 5 or above 28, falls through to the
     * else branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (a) {
            5 -> {
                // Reducer step: the incoming state keeps all its other fields through copy, while
                // the screen switches to Content and takes the model held in b.
                val uiModel = b as RenbeToUiModel
                (p1 as RenbeToState).copy(
                    screenState = RenbeToScreenState.Content,
                    renbeToUiModel = uiModel
                )
            }

            6 -> {
                with(b as CalendarRepositoryImpl) {
                    // Returns the mapper's result directly instead of Unit, so the caller receives
                    // the mapped info object.
                    infoMapper.map(p1 as CalendarInfoDto)
                }
            }

            7 -> {
                with(b as CasinoActivity) {
                    launchExternalWebpage(p1 as String)
                }
                Unit
            }

            8 -> {
                with(b as CasinoSearchAdapter.SurpriseMeHolder) {
                    val gameListener = listener.adapter.gameListener
                    // With no game listener attached the press does nothing; otherwise every
                    // applied search filter is reset through the view model.
                    if (gameListener != null) {
                        val viewModel = (gameListener.a as CasinoSearchFragment).casinoSearchViewModel
                        viewModel.onAction(CasinoSearchViewModel.Action.ResetAllFilters)
                    }
                }
                Unit
            }

            9 -> {
                with(b as BetanoJackpotsGamePlayViewModel) {
                    val amount = p1 as BetanoJackpotsContributionAmountUiModel
                    // Only the amount field of the selected UI model is forwarded to the view
                    // model.
                    onEvent(BetanoJackpotsGamePlayViewModel.Intent2.AmountSelected(amount.amount))
                }
                Unit
            }

            10 -> {
                with(b as CasinoFilteredGamesViewModel) {
                    sendEvent(CasinoFilteredGamesViewModel.Action2.RemoveAppliedFilter(p1 as Filter))
                }
                Unit
            }

            11 -> {
                with(b as CasinoFiltersFragment) {
                    dismiss()
                }
                Unit
            }

            12 -> {
                with(b as CasinoProviderFragment) {
                    val chip = p1 as LobbyShortcutChipUiModel
                    val viewModel = casinoProviderViewModel
                    val chipId = chip.id
                    // Only local-redirection shortcuts can match, because category shortcuts
                    // always return false. A null redirectionId becomes -1, so it matches only a
                    // chip whose id is "-1". For example, redirectionId 42 matches chip id "42".
                    // If the shortcut list itself is null, shortcut is null.
                    val shortcut = viewModel.navigationShortcuts.value?.firstOrNull { candidate ->
                        when (candidate) {
                            is NavigationShortcut.NavigationShortcutLocalRedirection ->
                                (candidate.redirectionId ?: -1).toString() == chipId

                            is NavigationShortcut.NavigationShortcutCategory -> false
                        }
                    }
                    if (shortcut == null) {
                        // When nothing matches, the chip id is logged and no navigation happens.
                        ModelUtils.logMessage(4, "No navigation shortcut found for lobby shortcut chip id ", chipId, "Error")
                    } else {
                        viewModel.onNavigationShortcutSelected(shortcut)
                    }
                }
                Unit
            }

            13 -> {
                with(b as CasinoTopWinsFragment) {
                    when (val effect = p1 as CasinoTopWinsViewModel.NavigationEffect) {
                        CasinoTopWinsViewModel.NavigationEffect.NavigateBack -> {
                            dismiss()
                        }

                        CasinoTopWinsViewModel.NavigationEffect.ShowError -> {
                            // context is null when the fragment is detached; in that case no toast
                            // is shown.
                            context?.getString(R.string.generic___error)?.let {
                                toastDisplayer.showIfForeground(it)
                            }
                        }

                        is CasinoTopWinsViewModel.NavigationEffect.NavigateToGame -> {
                            // casinoActivity may be null, in which case only the dismiss takes
                            // effect.
                            casinoActivity?.playGame(effect.game)
                            dismiss()
                        }

                        is CasinoTopWinsViewModel.NavigationEffect.ShareUrl -> {
                            this.shareTextFromFragment(effect.shareUrl, null, j(this, 13))
                        }

                        CasinoTopWinsViewModel.NavigationEffect.ShareUnavailable -> {
                            // Unlike ShowError, this branch resolves the string with getString,
                            // which needs the fragment to be attached to a context.
                            toastDisplayer.showIfForeground(getString(R.string.generic___error))
                        }

                        is CasinoTopWinsViewModel.NavigationEffect.NavigateToShareTopWinner -> {
                            casinoActivity?.openShareTopWinItem(effect.topWinItem)
                            dismiss()
                        }

                        is CasinoTopWinsViewModel.NavigationEffect.DisplayGameInfo -> {
                            // Here the sheet is dismissed before the info view is opened, the
                            // reverse of the order used by the other navigation branches.
                            dismiss()
                            casinoActivity?.gameInfoWebView(effect.game)
                        }
                    }
                }
                Unit
            }

            14 -> {
                with(b as ShareTopWinItemBottomSheetFragment) {
                    viewModel?.shareTopWinItem()
                }
                Unit
            }

            15 -> {
                with(b as VirtualGamesInfoBottomSheetFragment) {
                    dismiss()
                }
                Unit
            }

            16 -> {
                val status = b as RfsAssignStatus
                with(p1 as ScreenState) {
                    // The header stops loading and gets a new animated background, and the assign
                    // status held in b replaces the old one; all other header content is copied
                    // unchanged.
                    val background = HeaderBackground.Animated(HeaderColor(R.attr.bgLayout, 0f), 300)
                    copy(
                        headerState = headerState.copy(
                            content = headerState.content.copy(isLoading = false),
                            background = background
                        ),
                        assignStatus = status
                    )
                }
            }

            17 -> {
                with(b as CasinoGameViewHolder2) {
                    game?.let {
                        // The game records the holder's current absolute adapter position before
                        // the click is reported, so the listener can read where in the list the
                        // game sits. If the holder is not bound, that position is
                        // RecyclerView.NO_POSITION. A null game means the click is ignored.
                        it.setIndexInList(this.absoluteAdapterPosition)
                        listener.onGameClicked(it, false)
                    }
                }
                Unit
            }

            18 -> {
                with(b as TopWinViewHolder2) {
                    topWin?.let {
                        val game = it.game
                        // The position is written onto the top win's game, not the top win, before
                        // the callback receives that game.
                        game.setIndexInList(this.absoluteAdapterPosition)
                        onGameClickedCallback(game)
                    }
                }
                Unit
            }

            19 -> {
                with(b as SessionManager) {
                    val key = p1 as String
                    // Reacts only to changes of the "IS_LOGGED_IN" key; if no value is stored, the
                    // logged-in state becomes false.
                    if (key == "IS_LOGGED_IN") {
                        loggedInState.value = dataStore.getBoolean(key, false)
                    }
                }
                Unit
            }

            20 -> {
                (b as i1).floatValue = (p1 as androidx.compose.ui.unit.IntSize).width.toFloat()
                Unit
            }

            21 -> {
                // The value this call returns is passed back unchanged as the result of invoke.
                BelleraViewModel.a(b as OnStateChangedListener, p1 as BelleraEvent)
            }

            22 -> {
                with(b as GenericGamesContainerFragment) {
                    // If no callbacks are set, the error message is dropped.
                    callbacks?.onError(p1 as String)
                }
                Unit
            }

            23 -> {
                with(b as VirtualSportsFragmentV2) {
                    backPressCallback.onClick(p1 as View)
                }
                Unit
            }

            24 -> {
                with(b as GeoLocsHelper) {
                    // p1 is ignored. The log tag falls back to an empty string when the class has
                    // no simple name, and listeners hear that location is disabled before fetching
                    // is marked finished.
                    Logger3.log(4, GeoLocsHelper::class.simpleName ?: "", "fetchErrorGeolocation fail")
                    notifyLocationDisabled()
                    onGeolocationFetchFinished()
                }
                Unit
            }

            25 -> {
                val event = b as TwoFactorAuthEvent.ShowMessage
                (p1 as TwoFactorAuthState).copy(message = event.message ?: "")
            }

            26 -> {
                // Ignores p1 and returns b itself, so this selector behaves as a function that
                // always yields the same state.
                b as RiskLevelState
            }

            27 -> {
                with(b as TopBannerDelegate) {
                    val millis = p1 as Long
                    // Integer division truncates to whole seconds; 65999 ms becomes 65 before
                    // formatting. A null clock view means nothing is updated.
                    clockText?.text = TopBannerDelegate.formatTime(millis / 1000)
                }
                Unit
            }

            28 -> {
                // The dashboard state keeps its other fields and takes the UI model held in b.
                val uiModel = b as DashboardUiModel
                (p1 as DashboardState).copy(uiModel = uiModel)
            }

            else -> {
                // p1 must be an Int; if no listener is set, the value is dropped.
                with(b as SpecialBetsAdapter) { mainFragmentListener?.invoke(p1 as Int) }
                Unit
            }
        }
    }
}
