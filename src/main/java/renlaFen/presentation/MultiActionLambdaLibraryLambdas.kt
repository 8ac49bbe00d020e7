package renlaFen.presentation

import android.content.Context
import android.content.Intent
import android.os.CancellationSignal

import androidx.compose.foundation.layout.TaggedDispatchLambda
import androidx.compose.foundation.text.LegacyTextFieldState as m1
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope as t0
import androidx.compose.ui.text.AnnotatedString
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.fragment.app.Fragment
import androidx.media3.exoplayer.ExoPlayer

import arena.presentation.screens.battle.BattleScreenIntent
import arena.presentation.screens.battle.BattleScreenState
import arena.presentation.screens.battle.BattleScreenViewModel

import renbeTo.presentation.models.BoostItemUiModel

import casino.composables.common.evdeNex.LazyItemContent
import casino.composables.common.evdeNex.ListItemAccessor
import casino.controllers.CasinoController
import casino.models.GameSession
import casino.viewholders.JackpotPoolsViewHolder

import com.google.android.gms.auth.api.identity.SavePasswordResult
import com.selrinix.casino.spotlight.presentation.uimodels.SpotlightItemUiModel
import com.selrinix.casino.ui.uimodels.JackpotPoolUiModel
import com.selrinix.logging.Logger
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel
import com.selrinix.performance.Constants
import com.selrinix.rewards.common.models.OfferCardState
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.components.ItemKeyProvider

import common.composables.betslipToken.BetslipTokenEvent
import common.helpers.AnalyticsEventBuilder
import common.helpers.AnalyticsEvents
import common.helpers.analytics.betslip.BetslipAnalyticsEvents
import common.helpers.extensions.navigateSafely
import common.performance.PerformanceManager
import common.performance.ScreenTraceCompletion
import common.views.betslip.BetslipBonusView

import dashboard.ui.participating_games.ParticipatingGamesGrid

import gr.valdelor.sportsbook.ActionGoToSbMissionFragment
import gr.valdelor.sportsbook.adapters.HotAdapter
import gr.valdelor.sportsbook.adapters.listitem.VirtualLobbyListItem
import gr.valdelor.sportsbook.betslip.model.BetslipIntent
import gr.valdelor.sportsbook.betslip.ui.state.AccaBonusStateHolder
import gr.valdelor.sportsbook.betslip.ui.state.flexbet.FlexBetState
import gr.valdelor.sportsbook.betslip.ui.state.flexbet.FlexBetStateHolder
import gr.valdelor.sportsbook.fragments.BetSlipFragment
import gr.valdelor.sportsbook.fragments.OpenDetailsCallback
import gr.valdelor.sportsbook.fragments.OpenTutorialCallback
import gr.valdelor.sportsbook.fragments.missions.SbMissionDetailsFragment
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.NotificationAnchorHelper
import gr.valdelor.sportsbook.helpers.SportsTreeProvider
import gr.valdelor.sportsbook.helpers.deeplinks.JsFileLoader
import gr.valdelor.sportsbook.helpers.deeplinks.JsProject
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.onboarding.PlayerLifecycleDisposable
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.onboarding.PlayerLifecycleObserver
import gr.valdelor.sportsbook.interfaces.BetslipListener
import gr.valdelor.sportsbook.interfaces.CampaignListItem
import gr.valdelor.sportsbook.models.SportsTreeDto
import gr.valdelor.sportsbook.models.betslipBonus.AccaBonusResultModel
import gr.valdelor.sportsbook.models.missions.ui.ChainedMission
import gr.valdelor.sportsbook.preeventpage.PreEventFragment
import gr.valdelor.sportsbook.seri.domain.campaigns.list.CampaignDetails
import gr.valdelor.sportsbook.seri.domain.campaigns.list.CampaignNotifications
import gr.valdelor.sportsbook.seri.presentation.adapters.campaigns.CampaignsAdapter
import gr.valdelor.sportsbook.seri.presentation.ui.campaigns.CampaignsFragment
import gr.valdelor.sportsbook.viewModels.BetItemViewModel
import gr.valdelor.sportsbook.viewModels.BetSlipRowModel
import gr.valdelor.sportsbook.viewModels.BetslipViewModel
import gr.valdelor.sportsbook.viewModels.BonusItemViewModel
import gr.valdelor.sportsbook.viewModels.CategorizedMarketViewModel
import gr.valdelor.sportsbook.viewholders.hot.CategorizedMarketItem
import gr.valdelor.sportsbook.viewholders.hot.HotViewHolder

import BranoLio.ui.models.AnalyticsEventHelper

import master.details.ui.questions.models.QuestionUiModel
import master.details.ui.questions.models.SelectionUiModel
import master.home.ui.HomeEffect

import social.feed.presentation.FeedState
import social.onboarding.domain.models.OnboardingModel

// R8-merged library lambdas that stood in MultiActionLambda (moved unchanged; the served library jars hold them).
class MultiActionLambdaLibraryLambdas(capture0: Any?, capture1: Any?, id: Int) : Function1<Any?, Any?> {
    @JvmField
    val id: Int = id

    @JvmField
    val capture0: Any? = capture0

    @JvmField
    val capture1: Any? = capture1

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Each branch casts the captures and p1 to fixed types, so a mismatched id and capture
        // pair fails with ClassCastException at call time rather than at construction.
        return when (id) {
            1 -> {
                val spanLayoutProvider = capture0 as androidx.compose.foundation.lazy.grid.p0
                val constraintsProvider = capture1 as androidx.compose.foundation.lazy.grid.a0
                val result = spanLayoutProvider.b(p1 as Int)
                var start = result.a
                val spans = result.b
                val list = ArrayList<Any?>(spans.size)
                // Spans are laid out left to right, so each item's first span is the sum of the
                // widths before it; widths 2 then 1 give start spans 0 and 2.
                var startSpan = 0
                // Pairs each item index of the line with the constraints of its span.
                for (i in 0 until spans.size) {
                    val span = spans[i].a.toInt()
                    val constraints = constraintsProvider.a(startSpan, span)
                    list.add(Pair(start, androidx.compose.ui.unit.b_2(constraints)))
                    // Item indices on the line are consecutive, counting up from the first index
                    // returned for the line.
                    start++
                    startSpan += span
                }
                list
            }
            2 -> {
                val input = capture0 as androidx.compose.foundation.text.input.internal.g
                val newText = p1 as AnnotatedString
                var handled = false
                // When the flag is off nothing is inserted and false is returned.
                if (input.t_2) {
                    val session = input.s_3.e
                    if (session != null) {
                        // These commands are applied together as one edit, so the new value and
                        // the session update see a single change.
                        val commands = listOf<androidx.compose.ui.text.input.j>(
                            androidx.compose.ui.text.input.m(),
                            androidx.compose.ui.text.input.b_2(newText, 1)
                        )
                        val state: m1 = input.s_3
                        val editProcessor = state.d
                        val onValueChange = state.v
                        val newValue = editProcessor.a(commands)
                        // The active input session is told about the new value before the
                        // value-change callback runs.
                        session.a(null, newValue)
                        onValueChange.invoke(newValue)
                    } else {
                        // Without a session the text is spliced by hand into the current
                        // selection, replacing any selected range.
                        val oldValue = input.r.a.text
                        val selection = input.r.b
                        // The selection is one Long holding the start in the high 32 bits and the
                        // end in the low 32 bits; start 3 and end 7 replace characters 3 to 6.
                        val newValue = oldValue.replaceRange(
                            (selection shr 32).toInt(),
                            (selection and 0xffffffffL).toInt(),
                            newText
                        ).toString()
                        val selectionStart = (input.r.b shr 32).toInt()
                        // The cursor lands right after the inserted text with nothing selected;
                        // inserting 5 characters at start 3 puts it at 8.
                        val newCursorPos = newText.b.length + selectionStart
                        val newSelection = androidx.compose.runtime.external.kotlinx.collections.immutable.internal.c.a(
                            newCursorPos,
                            newCursorPos
                        )
                        input.s_3.v.invoke(androidx.compose.ui.text.input.d0(newValue, newSelection, 4))
                    }
                    handled = true
                }
                handled
            }
            3 -> {
                val cancellationSignal = capture0 as CancellationSignal
                val controller = capture1 as CredentialProviderCreatePasswordController
                val context: Context = controller.e
                val result = p1 as SavePasswordResult
                // A cancelled request never opens the hidden activity.
                if (!CredentialProviderPlayServicesImpl.a_2.a(cancellationSignal)) {
                    val intent = Intent(context, HiddenActivity::class.java)
                    androidx.credentials.playservices.controllers.a_2.a(controller.i, intent, "CREATE_PASSWORD")
                    // The pending intent from the save result goes along so the hidden activity
                    // can run the platform save flow.
                    intent.putExtra("EXTRA_FLOW_PENDING_INTENT", result.pendingIntent)
                    try {
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        val onResultOrException = androidx.camera.camera2.impl.b_2(controller, 4)
                        // Cancellation is checked again because it may have happened while the
                        // launch was being attempted; a cancelled request gets no error callback.
                        if (!CredentialProviderPlayServicesImpl.a_2.a(cancellationSignal)) {
                            onResultOrException.invoke()
                        }
                    }
                }
                Unit
            }
            else -> null
        }
    }
}
