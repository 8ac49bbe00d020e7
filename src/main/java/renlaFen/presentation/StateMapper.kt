/*
 * Collects unrelated one-argument functions under one class, chosen by [kind]. They cover state
 * copies that clear or set a flag, keyframe and content transition specs, a gradient mask drawn
 * over content, a startup timing line, and small value extractions. No field besides [kind] is
 * read, so a given kind always treats its argument the same way. Kinds 2, 7 and 12 have no branch.
 * Like any unknown kind, they reach the final branch, which casts the argument to a coroutine Job.
 */
package renlaFen.presentation

import android.content.Context
import androidx.compose.animation.AnimatedContentKt
import androidx.compose.animation.core.KeyframesSpec as s0
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import arena.presentation.screens.battle.BattleScreenContract.BattleScreenState
import arena.presentation.screens.battle.BattleScreenUiState
import calendar.v3.presentation.models.CalendarOptInButtonUiModel
import com.raltefen.kds.globals.ColorPalette
import com.raltefen.kds.utils.ThemeTokens
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeTabType
import com.selrinix.sportsbook.betting_common.presentation.bookcode.IntMultiplier
import com.selrinix.sportsbook.betting_common.presentation.bookcode.NegatedIntMultiplier
import com.selrinix.utils.primitives.hasText
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEvent
import gr.valdelor.sportsbook.betslip.model.BetslipState
import gr.valdelor.sportsbook.models.danae.Market
import io.getstream.chat.android.state.extensions.ChatClientExtensions
import BranoLio.ui.models.ModelUtils
import common.multiplefactorauth.twofactorauth.TwoFactorAuthState
import com.selrinix.notificationcenter.core.domain.model.MessageData
import com.selrinix.startup.runtime.StartupTimings
import com.selrinix.sportsbook.moregames.presentation.model.MoreGameUi
import casino.viewModels.reliablefreespins.RfsEligibility
import calendar.v3.presentation.screens.CalendarState
import kotlin.math.roundToLong
import kotlinx.coroutines.Job as m1
import androidx.compose.ui.graphics.Color
import androidx.compose.animation.core.tween

// Stateless mappers, state updates and animation specs selected by [kind].
class StateMapper(val kind: Int) : Function1<Any?, Any?> {

    /**
     * Every branch casts before anything else, so a wrong argument type throws even where the
     * value is ignored, as in kinds 1, 4, 6, 16 and 23.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Clears the data-lost flag and keeps every other field.
        0 -> (p1 as RenlaFenState).copy(isDataLost = false)
        1 -> { p1 as Long; Unit }
        3 -> true
        4 -> { p1 as Int; emptyList<Any>() }
        5 -> {
            val spec = p1 as s0.KeyframesSpecConfig<Float>
            // Six-second cycle that holds at 90, 180, 270 and 360 for 1200 ms each, with a 300 ms
            // step before each plateau. Only the 300 ms keyframe names an easing.
            spec.durationMillis = 6000
            with(spec) { 90f at 300 using androidx.compose.material3.tokens.g0.b }
            with(spec) { 90f at 1500 }
            with(spec) { 180f at 1800 }
            with(spec) { 180f at 3000 }
            with(spec) { 270f at 3300 }
            with(spec) { 270f at 4500 }
            with(spec) { 360f at 4800 }
            with(spec) { 360f at 6000 }
            Unit
        }
        6 -> { p1 as Context; emptyList<Any>() }
        8 -> { (p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver).role = androidx.compose.ui.semantics.Role.Button; Unit }
        9 -> (p1 as BattleScreenUiState).copy(screenState = BattleScreenState.LIVE_STARTED, isGameFullScreenMode = true)
        10 -> (p1 as CalendarState).copy(optInButtonState = CalendarOptInButtonUiModel.PARTICIPATING)
        11 -> { val e = p1 as RfsEligibility; ModelUtils.concat(e.eligibilityId, e.campaignId) }
        13 -> {
            val scope = p1 as ContentDrawScope
            // Content is drawn first so the gradient lands over it. Because white runs only from
            // 0.08 to 0.92, the outer 8% at each end of the gradient fades to transparent.
            scope.drawContent()
            scope.t0(
                brush = androidx.compose.ui.graphics.y.b(
                    0f to Color.Transparent,
                    0.08f to Color.White,
                    0.92f to Color.White,
                    1f to Color.Transparent,
                ),
                blendMode = 6,
            )
            Unit
        }
        14 -> (p1 as MessageData).id.hasText()
        // Slide direction follows the order of the two tabs
        15 -> {
            val anim = p1 as androidx.compose.animation.AnimatedContentTransitionScope<*>
            // Gives 1 when the tab from f() has a higher ordinal than the tab from h(), otherwise
            // -1, so equal tabs also give -1; for example, ordinals 2 and 0 give 1.
            val rawIm = if ((anim.f() as BookCodeTabType).ordinal > (anim.h() as BookCodeTabType).ordinal) 1 else -1
            // Enter and exit both get the same direction value, wrapped in IntMultiplier for
            // entering and NegatedIntMultiplier for exiting, and each is paired with a 150 ms
            // tween.
            val enter = androidx.compose.animation.p(IntMultiplier(rawIm))
                .b(androidx.compose.animation.f(tween(durationMillis = 150), 2))
            val exit = androidx.compose.animation.t(NegatedIntMultiplier(rawIm))
                .b(androidx.compose.animation.g(tween(durationMillis = 150), 2))
            anim.g(androidx.compose.animation.ContentTransform(enter, exit), AnimatedContentKt.c(null, 2))
        }
        // The theme tokens are not used, because the two gradient colours are fixed.
        16 -> {p1 as ThemeTokens
            listOf(
                ColorPalette.GradientStart,
                ColorPalette.GradientEnd,
            )
        }
        17 -> (p1 as MoreGameUi).id
        18 -> with(p1 as Boolean) {  }
        19 -> {
            val e = p1 as StartupTimings.Entry
            val status = if (e.failed) "FAILED" else "OK"
            // The run duration is left-padded to 8 characters so that lines for different entries
            // line up.
            val durMs = e.duration.n().padStart(8)
            val thread = e.threadName
            val cost = e.constructionDuration.n()
            // `"  STATUS dur  name (PHASE, thread=T, construct=C)"`
            java.lang.StringBuilder()
                .append("  ").append(status).append(' ').append(durMs).append("  ")
                .append(e.name).append(" (").append(e.phase.name).append(", thread=")
                .append(thread).append(", construct=").append(cost).append(')')
                .toString()
        }
        // Negates and doubles the value; for example, 5 gives -10.
        20 -> -(p1 as Int) * 2
        21 -> (p1 as TwoFactorAuthState).copy(isTimeout = false)
        22 -> (p1 as Market).typeId
        23 -> { p1 as BetCopilotEvent; Unit }
        24 -> (p1 as BetslipState).copy(isOpen = false)
        // Scales the value to 80%; for example, 10f gives 8f.
        25 -> (p1 as Float) * 0.8f
        26 -> with(p1 as s0.KeyframesSpecConfig<Float>) {
            // Moves from 0 to -72 by 450 ms and holds -72 until the end at 700 ms;
            // LinearOutSlowInEasing is set on the 450 ms keyframe.
            this.durationMillis = 700
            0f at 0
            -72f at 450 using androidx.compose.animation.core.LinearOutSlowInEasing
            -72f at 700
            Unit
        }
        // Only sets a 100 ms length and adds no keyframes.
        27 -> { (p1 as androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig<Int>).durationMillis = 100; Unit }
        else -> ChatClientExtensions.a(p1 as m1)
    }
}
