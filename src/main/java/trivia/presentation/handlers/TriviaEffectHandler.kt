/*
 * One Function1 whose behaviour is chosen by kind, with target, argument and result meaning
 * something different in each case. With kind 0 the target is an ErrorType2, and the function maps
 * a TriviaGameState to a copy whose screen shows that error; TriviaStateHandlers.handleError
 * passes it as a state mutation. With kind 1 it stores a layout's measured height into a
 * MutableIntState. Any other kind treats the target as an UnifiedOfferPageFragment and carries out
 * one UiEffect on it. A kind that doesn't match the types of target and argument fails with
 * ClassCastException on the cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package trivia.presentation.handlers

import android.content.Intent
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import arch.navigation_actions.NavigationAction
import arch.navigation_actions.utils.panel.PanelType
import com.selrinix.android_utils.extensions.finishIfNoBackStack
import com.selrinix.utils.primitives.orIfBlank
import common.activities.LoginActivity
import common.helpers.extensions.shareTextFromFragment
import common.viewmodels.offersShell.ShellCommand
import gr.valdelor.sportsbook.fragments.FragmentActionSupplier
import trivia.presentation.ViewState
import trivia.presentation.components.errors.ErrorType2

class TriviaEffectHandler(
    val target: Any,
    val kind: Int,
) : Function1<Any?, Any> {
    /**
     * Kind 0 returns the new state; the other kinds return Unit.
     */
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> (target as ErrorType2).let { errorType ->
            (p1 as trivia.presentation.TriviaGameState).copy(screen = ViewState.Error(errorType))
        }
        // LayoutCoordinates.size is in pixels, so the state holds a pixel height.
        1 -> (target as MutableIntState).let { parentSize ->
            parentSize.intValue = (p1 as LayoutCoordinates).size.height
        }
        else -> (target as prireNia.ui.UnifiedOfferPageFragment).let { fragment ->
            when (val effect = p1 as prireNia.ui.viewmodel.UiEffect) {
                is prireNia.ui.viewmodel.UiEffect.OpenLoginScreen -> fragment.startActivity(Intent(fragment.context, LoginActivity::class.java))
                is prireNia.ui.viewmodel.UiEffect.NavigateBack -> fragment.finishIfNoBackStack()
                is prireNia.ui.viewmodel.UiEffect.ShareUrl -> fragment.shareTextFromFragment(effect.url, effect.title, null)
                is prireNia.ui.viewmodel.UiEffect.Close -> fragment.activity?.finish()
                // This effect carries no url, so opening it fails on the null url.
                is prireNia.ui.viewmodel.UiEffect.OpenWebView -> fragment.context?.let { ctx -> throw NullPointerException() }
                is prireNia.ui.viewmodel.UiEffect.NavigateToPanel -> {
                    // With no offersShellViewModel the effect is dropped without notice.
                    fragment.offersShellViewModel?.onEvent(ShellCommand.NavigateToPanel(panelData = effect.panelData, fallbackUrl = effect.navigationUrl))
                    Unit
                }
                is prireNia.ui.viewmodel.UiEffect.HandleNavigationAction -> {
                    val navAction = effect.navigationAction
                    val callback = fragment.activity
                    val handler = common.multiplefactorauth.twofactorauth.IndexedMapper(26)

                    when (navAction) {
                        is NavigationAction.NoAction -> Unit
                        else -> {
                            // Only a RewardsDashboard action carries panelData. Any other action
                            // yields null, which never equals OFFERS_DETAILS, so it takes the
                            // finish path below.
                            val panelData = (navAction as? NavigationAction.RewardsDashboard)?.panelData
                            if (panelData?.panel != PanelType.OFFERS_DETAILS) {
                                // The action goes back to the calling activity under
                                // NAVIGATION_ACTION with result code 1, and then that activity
                                // finishes. With no attached activity, both calls are skipped.
                                val result = android.content.Intent().putExtra("NAVIGATION_ACTION", navAction)
                                callback?.setResult(1, result)
                                callback?.finish()
                            } else {
                                // The panel id is passed to handler and the activity stays open. A
                                // null id does nothing.
                                panelData?.id?.let { id ->
                                    handler.invoke(id)
                                    Unit
                                }
                                Unit
                            }
                        }
                    }
                }
                is prireNia.ui.viewmodel.UiEffect.OpenParticipatingGames -> {
                    val navController = fragment.findNavController()
                    val bundle = android.os.Bundle().apply {
                        // The key games must match the one the participating-games destination
                        // reads from its arguments.
                        putParcelable("games", effect.games)
                    }
                    navController.navigate(com.betano.sportsbook.R.id.action_go_to_participatingGamesFragment, bundle, null, null)
                }
                prireNia.ui.viewmodel.UiEffect.NavigateToDashboard -> {
                    val options = navOptions(gr.valdelor.sportsbook.ui.composables.missions.IndexedLambda(9))
                    fragment.offersShellViewModel?.onEvent(ShellCommand.NavigateToDashboard(navOptions = options))
                    Unit
                }
                is prireNia.ui.viewmodel.UiEffect.ShowParticipateError -> {
                    // Skipped when the binding or its title bar is null. A blank resolved message
                    // falls back to the text from FragmentActionSupplier.
                    fragment.binding?.titleBar?.let { titleBar ->
                        titleBar.titleText.text = effect.participateErrorMessage
                            .resolve(fragment.requireContext())
                            .orIfBlank(FragmentActionSupplier(fragment, 25))
                        titleBar.root.visibility = android.view.View.VISIBLE
                    }
                }
                prireNia.ui.viewmodel.UiEffect.HideParticipateError -> {
                    fragment.binding?.titleBar?.let { titleBar ->
                        titleBar.root.visibility = android.view.View.GONE
                        // The text is cleared along with hiding, so the bar keeps no earlier
                        // message.
                        titleBar.titleText.text = ""
                    }
                }
                is prireNia.ui.viewmodel.UiEffect.OpenLink -> {
                    // The deep link is followed first. The activity then finishes only if it is an
                    // OffersShellActivity.
                    fragment.deepLinkJavascript.navigateTo(effect.url)
                    (fragment.activity as? common.activities.OffersShellActivity)?.finish()
                }
                prireNia.ui.viewmodel.UiEffect.TimerTick -> {
                    // This stores wall-clock milliseconds, not ServerClock's estimate. Without an
                    // adapter the tick is lost.
                    fragment.adapter?.let { adapter ->
                        adapter.currentTime.value = System.currentTimeMillis()
                    }
                }
                is prireNia.ui.viewmodel.UiEffect.OptedInSuccessfully -> {
                    // After opting in, the shell is asked to refetch the OFFERS panel data.
                    fragment.offersShellViewModel?.onEvent(ShellCommand.TriggerRefetchData(PanelType.OFFERS))
                    Unit
                }
            }
            // Every effect branch yields Unit, which serves as the Any result.
            Unit
        }
    }
}
