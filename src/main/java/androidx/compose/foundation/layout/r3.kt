/*
 * Returns a function object whose behaviour is fixed by the integer a passed at construction.
 * invoke casts its argument to the type that branch expects, then either sets a property and
 * returns Unit, or returns a value, a flag or a new state built with copy. Nothing is stored
 * between calls, so one instance can be reused. A code paired with an argument of another type
 * throws ClassCastException.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package androidx.compose.foundation.layout

import androidx.compose.ui.semantics.role
import BranoLio.ui.ArgDispatchFunction
import renlaFen.presentation.FlagStateUpdater
import androidx.camera.view.PreviewView
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SheetValue
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import arena.presentation.components.hypeBar.HypeBarToggleLambda
import casino.viewModels.virtualslobby.VirtualsLobbyCasinoUiState
import com.raltefen.kds.globals.ColorPalette
import com.raltefen.kds.utils.ThemeTokens
import com.selrinix.rewards.common.ui.generic_info_list.GenericInfoListItem
import com.selrinix.rewards.loyalty.screens.hub.presentation.LoyaltyHubState
import com.selrinix.rewards.loyalty.screens.hub.presentation.model.LoyaltyHubOnboardingStep
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeState
import com.selrinix.sportsbook.smartpicks.presentation.ui.SmartPicksComposables
import com.selrinix.utils.enums.VirtualOnboardingAnalyticSteps
import common.views.bottom_nav_bar.BottomNavClickTelemetry
import copilot.models.AvatarsMode
import copilot.views.chat.ChatState
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotUiState
import gr.valdelor.sportsbook.betcopilot.ui.model.CopilotMessage
import gr.valdelor.sportsbook.models.HistoryLegDto
import gr.valdelor.sportsbook.models.LineupsEventInfo
import gr.valdelor.sportsbook.models.SportsTreeDto
import gr.valdelor.sportsbook.models.betslip.BetslipLegDto
import gr.valdelor.sportsbook.models.danae.DanaeLiveEvent
import gr.valdelor.sportsbook.models.danae.Market
import gr.valdelor.sportsbook.models.danae.payloads.NewEvent

/**
 * Codes 2, 4 and 5 have no branch, so they, like any code not listed, reach the else branch, which
 * only checks that the argument is a String.
 */
class r3(@JvmField val a: Int) : (Any?) -> Any? {
    override fun invoke(o1: Any?): Any? =
        when (a) {
            1 -> {
                val receiver = o1 as SemanticsPropertyReceiver
                receiver.set(SemanticsProperties.e, Unit)
                Unit
            }
            3 -> {
                (o1 as SemanticsPropertyReceiver).role = androidx.compose.ui.semantics.Role.Button
                Unit
            }
            6 -> {
                (o1 as androidx.compose.ui.graphics.GraphicsLayerScope).rotationZ = 180.0f
                Unit
            }
            // True for every sheet value other than Hidden.
            7 -> (o1 as SheetValue) != SheetValue.Hidden
            // Returns a new state with onboarding hidden and the analytic step set to the welcome
            // step, leaving the input object unchanged.
            8 -> (o1 as VirtualsLobbyCasinoUiState).copy(
                showOnboarding = false,
                onboardingAnalyticStep = VirtualOnboardingAnalyticSteps.WELCOME_TO_VIRTUALS,
            )
            9 -> {
                (o1 as SemanticsPropertyReceiver).role = androidx.compose.ui.semantics.Role.Button
                Unit
            }
            // Only checks the argument type: a wrong type throws, otherwise the result is Unit.
            10 -> {
                o1 as GenericInfoListItem
                Unit
            }
            11 -> (o1 as LoyaltyHubState).copy(
                onboardingStep = LoyaltyHubOnboardingStep.HowToEarn,
            )
            // The theme tokens are not read, so the result is always the same two colors taken
            // from the palette.
            12 -> {
                o1 as ThemeTokens
                listOf(
                    androidx.compose.ui.graphics.Color((ColorPalette.z2).toULong()),
                    androidx.compose.ui.graphics.Color((ColorPalette.J2).toULong()),
                )
            }
            13 -> {
                (o1 as LazyListScope).items(4, itemContent = SmartPicksComposables.itemContent)
                Unit
            }
            14 -> com.bellera.sdk.internal.r0.a(o1 as PreviewView)
            15 -> (o1 as BottomNavClickTelemetry.ClickEvent).tabIndex.toString()
            // Clears the conversation: empty input and messages, no loading, responding or error
            // flags, and avatars in FULL mode.
            16 -> (o1 as ChatState).copy(
                avatarsMode = AvatarsMode.FULL,
                userInput = "",
                messages = emptyList(),
                isLoading = false,
                isResponding = false,
                hasError = false,
            )
            17 -> (o1 as CopilotMessage.AssistantMessage).copy(
                feedback = null,
            )
            18 -> (o1 as BetCopilotUiState).copy(
                state = BetCopilotUiState.ScreenState.Error,
            )
            // Integer division truncates toward zero, so 7 gives 3 and -7 gives -3.
            19 -> (o1 as Int) / 2
            20 -> {
                // Both states must be Numbers, or the cast throws. Only their integer values are
                // compared, so going from 3 to 1 sets isFirstGreater true and going from 1 to 3
                // sets it false, and that one flag drives both the enter and the exit offset.
                val scope = o1 as androidx.compose.animation.AnimatedContentTransitionScope<*>
                val isFirstGreater = (scope.initialState as Number).toInt() > (scope.targetState as Number).toInt()
                val enter = slideInVertically(initialOffsetY = HypeBarToggleLambda(isFirstGreater, 2))
                val exit = slideOutVertically(targetOffsetY = FlagStateUpdater(isFirstGreater, 2))
                androidx.compose.animation.ContentTransform(enter, exit)
            }
            21 -> {
                val dto = o1 as BetslipLegDto
                val legItems: Collection<*>? = dto.legItems
                // With one or more leg items, the result is their transformed texts joined as "x
                // AND y". A null or empty collection falls back to legId, which throws if legId is
                // null too.
                if (legItems != null && !legItems.isEmpty()) {
                    @Suppress("UNCHECKED_CAST")
                    dto.legItems.joinToString(" AND ", transform = ArgDispatchFunction(28) as (BetslipLegDto) -> CharSequence)
                } else {
                    dto.legId!!
                }
            }
            // Resets only the generate part, to its Default state with false, and keeps the rest
            // of the book code state.
            22 -> (o1 as BookCodeState).copy(generate = BookCodeState.GenerateState.Default(false))
            23 -> {
                o1 as LineupsEventInfo
                Unit
            }
            24 -> (o1 as Market).id.toString()
            // False only for the ids FANTASY and VIRTUALS, matched exactly and case-sensitively;
            // any other id passes.
            25 -> (o1 as SportsTreeDto).let { it.sportId != "FANTASY" && it.sportId != "VIRTUALS" }
            26 -> NewEvent.eventIdSortKey(o1 as DanaeLiveEvent)
            27 -> {
                o1 as String
                Unit
            }
            28 -> (o1 as HistoryLegDto).legItems
            else -> {
                o1 as String
                Unit
            }
        }
}
