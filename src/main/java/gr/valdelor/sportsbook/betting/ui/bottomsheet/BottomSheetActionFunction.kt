/*
 * Runs one of 22 small actions chosen by the integer shift, each against the receiver v captured
 * at construction. Each branch casts v to the type its action needs, so a shift paired with a
 * receiver of another type, or with a null receiver, throws on invoke. Shifts 0 to 20 are tested
 * in turn, and any other value falls through to the final UnifiedOfferPageFragment branch.
 * Side-effect branches return Unit; the rest return a computed value such as a count, a parent
 * fragment, a dialog builder or a new object.
 */
package gr.valdelor.sportsbook.betting.ui.bottomsheet

import android.content.Intent
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.pager.PagerState
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import common.activities.SettingsActivity
import dagger.hilt.android.lifecycle.withCreationCallback
import gr.valdelor.sportsbook.adapters.hottab.ActionDispatcher
import gr.valdelor.sportsbook.foryou.ui.favorites.edit.ForYouFavoriteLeaguesPickerFragment
import gr.valdelor.sportsbook.helpers.PushNotificationManager
import gr.valdelor.sportsbook.live.danae.DanaeOverviewContentRepository
import gr.valdelor.sportsbook.myBets.ui.BetsFragmentV2
import gr.valdelor.sportsbook.myBets.viewmodel.BetsAction
import gr.valdelor.sportsbook.myBets.viewmodel.MyBetsSideEffect
import gr.valdelor.sportsbook.preeventpage.PreEventFragment
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.MasterDetailsFragment
import gr.valdelor.sportsbook.viewModels.EventExpandOptions
import gr.valdelor.sportsbook.viewholders.ItemViewHolder
import loyalty.ui.howtoplay.LoyaltyHowToPlayFragment
import master.howToPlay.ui.models.HowToPlayUiModel
import notificationCenter.navigation.host.NotificationCenterHostFragment
import social.accountSettings.presentation.AccountSettingsViewModel
import social.accountSettings.presentation.SettingsIntent
import social.host.SocialHostFragment
import telnoFen.sportsbook.ui.SportsStakeOfferIntent
import telnoFen.sportsbook.ui.StakeOfferViewModel
import streamPlayer.domain.entities.StreamPlayerHudElement
import streamPlayer.domain.entities.WindowState
import streamPlayer.presentation.StreamPlayerView
import trivia.helpers.TriviaAudioManager
import trivia.presentation.TriviaGameViewModel
import prireNia.ui.UnifiedOfferPageFragment
import prireNia.ui.viewmodel.UiEvent

/** Function wrappers; [shift] selects the action, [v] is the captured receiver. */
internal class BottomSheetActionFunction(val v: Any?, val shift: Int) : Function0<Any?> {

    /**
     * The fragment argument is ignored: only the activity is captured, and shift 4 makes invoke
     * clear the keep-screen-on flag.
     */
    constructor(fragment: BetsFragmentV2, activity: FragmentActivity) : this(activity, 4)

    override operator fun invoke(): Any? {
        when (shift) {
            // Notifies the listener, if one is set, before dismissing; the branch returns
            // dismiss()'s Unit.
            0-> return (v as BottomSheetMessageFragment).let { fragment ->
                fragment.listener?.onPrimaryButtonClick()
                fragment.dismiss()
            }
        }
        when (shift) {
            // Returns the fragment's default creation extras with a Hilt creation callback
            // attached; nothing is run on the fragment itself here.
            1 -> return (v as ForYouFavoriteLeaguesPickerFragment).let { fragment ->
                fragment.defaultViewModelCreationExtras.withCreationCallback(ActionDispatcher(fragment, 7))
            }
        }
        // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when the manager's context is not an
        // Activity.
        if (shift == 2) return (v as PushNotificationManager).let {
            val context = it.context
            val intent = Intent(context, SettingsActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            Unit
        }
        when (shift) {
            // Returns whatever loadContent returns, unchanged.
            3 -> return (v as DanaeOverviewContentRepository).loadContent()
        }
        when (shift) {
            4 -> return (v as FragmentActivity).let {
                // A finishing activity is skipped; otherwise clearing the flag lets the screen
                // time out again.
                if (!it.isFinishing) {
                    it.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
                Unit
            }
        }
        when (shift) {
            5 -> return (v as BetsAction).let {
                // Only AddSavedBetToBetslip is accepted; any other BetsAction subtype throws here.
                it as BetsAction.AddSavedBetToBetslip
                MyBetsSideEffect.ShowAddSavedBetDialog(it.betId)
            }
        }
        when (shift) {
            6 -> return (v as PreEventFragment).let {
                // Returns an unshown builder, or null when the fragment has no activity.
                it.activity?.let { it2 ->
                    AlertDialog.Builder(
                        it2,
                        R.style.MyAlertDialogStyle,
                    )
                }
            }
        }
        when (shift) {
            7 -> return (v as MasterDetailsFragment).let {
                it.viewModel.retry()
                Unit
            }
        }
        when (shift) {
            8 -> return (v as EventExpandOptions).let {
                it.onExpandCollapseClick.invoke(it)
                Unit
            }
        }
        when (shift) {
            9 -> return (v as ItemViewHolder).let { holder ->
                val onItemClick = holder.onItemClick
                val position = holder.bindingAdapterPosition
                // bindingAdapterPosition is NO_POSITION (-1) when the holder is unbound or its
                // item is pending removal, so the click is dropped instead of passing -1.
                if (position != RecyclerView.NO_POSITION) {
                    onItemClick.invoke(position)
                }
                Unit
            }
        }
        when (shift) {
            // requireParentFragment throws IllegalStateException when the fragment has no parent
            // fragment.
            10 -> return (v as LoyaltyHowToPlayFragment).requireParentFragment()
        }
        when (shift) {
            11 -> return (v as HowToPlayUiModel).pages.size
        }
        when (shift) {
            12 -> return (v as NotificationCenterHostFragment).viewModel.tabs.getCount()
        }
        when (shift) {
            13 -> return (v as AccountSettingsViewModel).let {
                it.handleIntent(SettingsIntent.OnDialogDismissed.INSTANCE)
                Unit
            }
        }
        when (shift) {
            14 -> return (v as SocialHostFragment).let {
                it.viewModel.close()
                Unit
            }
        }
        when (shift) {
            15 -> return (v as List<*>).size
        }
        when (shift) {
            16 -> return (v as StakeOfferViewModel).let {
                it.onIntent(SportsStakeOfferIntent.ConsumePendingActionsIntent)
                Unit
            }
        }
        when (shift) {
            17 -> return (v as StreamPlayerView).let {
                // Does nothing when the view has no view model.
                it.viewModel?.onWindowStateChange(WindowState.Maximized.instance)
                Unit
            }
        }
        when (shift) {
            18 -> return (v as StreamPlayerHudElement.ButtonElement).let {
                it.onClick.invoke()
                Unit
            }
        }
        when (shift) {
            // Every invoke builds a new audio manager from the model's context, sound settings and
            // scope.
            19 -> return (v as TriviaGameViewModel).let { model ->
                TriviaAudioManager(model.context, model.soundSettings, model.scope)
            }
        }
        when (shift) {
            20 -> return (v as PagerState).k()
        }
        // Fallback for any shift other than 0 to 20.
        return (v as UnifiedOfferPageFragment).let {
            it.pageViewModel.onIntent(UiEvent.OnBackClick)
            Unit
        }
    }
}
