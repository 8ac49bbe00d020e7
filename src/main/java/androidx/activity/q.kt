/*
 * Bundles many small no-argument actions into one function object. Each q keeps a target in b and
 * a branch number in a; invoke picks the branch by a, casts b to the type that branch expects and
 * acts on it. Most branches call one method or change view or window state and return Unit, while
 * others return a value such as a count, a string, a view or a ViewModel. The value of a must
 * match the runtime type of b, because every cast is unchecked and a mismatch throws
 * ClassCastException only when invoke runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package androidx.activity

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.WindowManager
import arena.presentation.entry.StarArenaFragment
import arena.presentation.entry.StarArenaHostIntent
import arena.presentation.screens.listing.ListingScreenIntent
import arena.presentation.screens.listing.ListingScreenViewModel
import calendar.v3.presentation.screens.CalendarEffect
import casino.activities.CasinoActivity
import casino.fragments.BetanoJackpotsExitIntentFragment
import casino.fragments.BetanoJackpotsWinFragment
import casino.fragments.FragmentActionLambda
import casino.fragments.RfsGameSelectionFragment
import casino.viewModels.BetanoJackpotsWinViewModel
import casino.viewModels.LoyaltyWidgetModel
import com.betano.sportsbook.R
import com.selrinix.android_utils.chronos.ChronosFormatter
import com.selrinix.casino.gameplay.presentation.webview.GameWebViewController
import com.selrinix.rewards.loyalty.screens.marketplace.shelf.presentation.ShelfEvent
import com.selrinix.rewards.loyalty.screens.marketplace.shelf.presentation.ShelfState
import com.selrinix.startup.runtime.StartupTracker
import common.activities.CommonActivity
import common.composables.composite.howtoplay.HowToPlayState
import common.fragments.ChatDialogFragment
import common.helpers.CountdownHelper
import common.helpers.NumberFormatHelper
import common.helpers.ResourceHelper
import common.helpers.compose.TimerStateImpl
import common.helpers.extensions.makeGone
import common.multiplefactorauth.twofactorauth.TwoFactorAuthEvent
import common.multiplefactorauth.twofactorauth.TwoFactorAuthViewModel
import common.services.responsible_gaming.top_notification.ui.TopNotificationView
import common.unifiedchat.SunCoLiveChat
import common.views.betslip.BaseBetSlipPresenter
import common.views.betslipbubble.BetSlipBubbleController
import common.views.toolbar.ToolbarActionLambda
import common.views.toolbar.ToolbarHeader
import gr.valdelor.sportsbook.activities.SbActivity
import java.util.concurrent.TimeUnit

/**
 * Holds the target and the branch number, both fixed at construction, so one instance always runs
 * the same branch on the same object.
 */
public class q(@JvmField public val b: Any?, @JvmField public val a: Int) : () -> Any? {
    override fun invoke(): Any? {
        val target = this.b
        // The value of this when is the result of invoke, so callers get Unit, null or a computed
        // value depending on a.
        return when (a) {
            4 -> {
                val fragment = target as StarArenaFragment
                fragment.viewModel.onAction(StarArenaHostIntent.Exit)
                Unit
            }
            5 -> {
                val viewModel = target as ListingScreenViewModel
                viewModel.onEvent(ListingScreenIntent.OnLoadMoreRetryClicked)
                Unit
            }
            // Only the cast happens here: the target comes back unchanged, or ClassCastException
            // is thrown if it is not a CalendarEffect.
            6 -> target as CalendarEffect
            7 -> {
                val activity = target as CasinoActivity
                // System bar backgrounds must be drawn and translucent status cleared for the
                // statusBarColor below to take effect; color 0 makes the bar fully transparent.
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                activity.window.statusBarColor = 0
                Unit
            }
            8 -> {
                val fragment = target as BetanoJackpotsExitIntentFragment
                fragment.dismiss()
                Unit
            }
            9 -> {
                val fragment = target as BetanoJackpotsWinFragment
                val creationCallback = FragmentActionLambda(fragment, 0)
                val viewModelStore = fragment.viewModelStore
                val defaultViewModelProviderFactory = fragment.defaultViewModelProviderFactory
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                // The default extras and the FragmentActionLambda go through
                // dagger.hilt.android.lifecycle.a_2.a, and the provider is built from that result
                // rather than from the bare defaults.
                val creationExtras =
                    dagger.hilt.android.lifecycle.a_2.a(defaultViewModelCreationExtras, creationCallback)
                val provider = androidx.lifecycle.viewmodel.internal.f(
                    viewModelStore,
                    defaultViewModelProviderFactory,
                    creationExtras
                )
                val modelClass = BetanoJackpotsWinViewModel::class
                val canonicalName = androidx.lifecycle.viewmodel.internal.a_2.a(modelClass)
                // A null canonical name stops the lookup with IllegalArgumentException before any
                // ViewModel is fetched or created.
                if (canonicalName == null) {
                    throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                }
                // The key joins a fixed prefix with the canonical class name, so repeated calls on
                // the same fragment's store use the same key for this class.
                provider.a("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName, modelClass)
            }
            10 -> {
                val fragment = target as RfsGameSelectionFragment
                // Returns the parent fragment; requireParentFragment throws IllegalStateException
                // when the fragment has no parent.
                fragment.requireParentFragment()
            }
            11 -> {
                val model = target as LoyaltyWidgetModel
                val formatHelper = NumberFormatHelper
                with(SpannableStringBuilder()) {
                    append(NumberFormatHelper.formatFloatDecimalDefaults(formatHelper, model.currentPoints, 4))

                    val pointsCountSpannable = AbsoluteSizeSpan(
                        ResourceHelper.getResources().getDimensionPixelSize(R.dimen.text_size_xl)
                    )
                    // The size span starts after the current points, so only " / " and the max
                    // points get the larger text. If the current points format to 3 characters and
                    // the max to 3, the text is 9 long and the span covers 3 to 9.
                    val pointsCountSubstringStartIndex: Int = length
                    append(" / ")
                    append(NumberFormatHelper.formatFloatDecimalDefaults(formatHelper, model.maxPoints, 4))
                    val pointsCountSubstringEndIndex: Int = length
                    // INCLUSIVE_EXCLUSIVE means text inserted at the span's start would take the
                    // larger size, while text added at the end would not.
                    setSpan(
                        pointsCountSpannable,
                        pointsCountSubstringStartIndex,
                        pointsCountSubstringEndIndex,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    this
                }
            }
            13 -> {
                val chronos = target as ChronosFormatter
                chronos.context.getString(R.string.generic___tonight)
            }
            14 -> {
                val cl = target as GameWebViewController
                // The web view is resumed only while the controller is not ready; when it is
                // ready, this branch does nothing.
                if (!cl.isReady) {
                    cl.webView.onResume()
                }
                Unit
            }
            15 -> {
                val state = target as ShelfState
                // Casting to Loaded throws ClassCastException for any other ShelfState, so this
                // branch expects items to be loaded already.
                ShelfEvent.ShowItems((state as ShelfState.Loaded).items)
            }
            16 -> {
                val help = target as StartupTracker
                help.ready = true
                Unit
            }
            17 -> {
                val activity = target as CommonActivity
                activity.showSessionExpireDialog(null)
                // Unlike most branches, this one returns null rather than Unit after asking for
                // the dialog.
                null
            }
            18 -> {
                val adapter = target as HowToPlayState
                // Returns the number of slides as an Int.
                adapter.slides.size
            }
            19 -> {
                val fragment = target as ChatDialogFragment
                // Both buttons are deselected, and each is followed by closing its panel: the
                // stream is hidden first, then the pitch is collapsed.
                fragment.liveEventChatScoreBoardView.streamButton.isSelected = false
                fragment.hideStream()
                fragment.liveEventChatScoreBoardView.fieldButton.isSelected = false
                fragment.collapsePitch()
                Unit
            }
            20 -> {
                val service = target as CountdownHelper
                // The countdown is refreshed only when the background manager reports ready;
                // otherwise nothing happens.
                if (service.backgroundManager.ready) {
                    service.updateCountdown()
                }
                Unit
            }
            21 -> {
                val state = target as TimerStateImpl
                // The value from A() is read as seconds, converted to whole minutes and reduced
                // modulo 60. For example, 7500 becomes 125 minutes, which gives 5.
                TimeUnit.SECONDS.toMinutes(state.timeMillis.A()) % 60
            }
            22 -> {
                val func = target as androidx.compose.foundation.text.k
                func.invoke(true)
                Unit
            }
            23 -> {
                val vm = target as TwoFactorAuthViewModel
                vm.onEvent(TwoFactorAuthEvent.OnResendClicked)
                Unit
            }
            24 -> {
                val notificationView = target as TopNotificationView
                notificationView.makeGone()
                Unit
            }
            25 -> {
                val chat = target as SunCoLiveChat
                chat.notifyUnreadListeners()
                Unit
            }
            26 -> {
                val baseBetSlipPresenter = target as BaseBetSlipPresenter
                // Each registered listener is told of the open, in the list's iteration order.
                for (listener in baseBetSlipPresenter.listeners) {
                    listener.onOpen()
                }
                Unit
            }
            27 -> {
                val bubble = target as BetSlipBubbleController
                // Returns the flex bet icon view, or null when the root has no view with that id.
                bubble.root.findViewById<View>(R.id.iv_flex_bet_icon)
            }
            28 -> {
                val header = target as ToolbarHeader
                // Animates the user progress view with a target of 0f, passing y(21) and a
                // ToolbarActionLambda bound to this header.
                ToolbarHeader.animateViewScale(
                    header.userProgress,
                    0f,
                    ag.obraria.virtualstadium.datasdk.network.models.y(21),
                    ToolbarActionLambda(header, 0)
                )
                Unit
            }
            else -> {
                // Every unmatched a, including values below 4 and 12, arrives here and needs b to
                // be an SbActivity.
                val activity = target as SbActivity
                activity.loginWithoutRedirection()
                Unit
            }
        }
    }
}
