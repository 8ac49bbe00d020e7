/*
 * Implements one three-argument function object whose body is chosen by an integer kind, so a
 * single class can stand in for many different composable content lambdas, each closing over one
 * captured value. Each branch casts captured and the parameters to the types it needs; p2 is
 * always the Composer, and every branch except kind 6 reads p3 as the changed bit set. Branches
 * that receive a scope, modifier or callback in p1 first fill in change bits for it, then ask the
 * composer whether to run the body or skip to the end of the group. Several branches keep a
 * callback in the composer's remembered slot so it is rebuilt only when its input changes.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation.gestures

import renlaFen.presentation.IndexedActionInvoker
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import android.content.Context
import androidx.compose.runtime.Composable
import casino.adapters.ComposableDispatcher
import com.raltefen.kds.KdsTheme as Kds
import com.selrinix.casino.ui.composables.common.Skeleton
import com.selrinix.sportsbook.playerprops.LastGamesStatsRow
import common.helpers.compose.ActionLambda
import common.login.sessionovercontent.SessionOverContent
import common.multiplefactorauth.twofactorauth.ViewProvider
import common.services.responsible_gaming.session.model.SessionOverInfo
import common.views.betslipbubble.BetslipBubbleComposeView
import gr.valdelor.sportsbook.betting.ui.bottomsheet.BottomSheetMessageFragment
import gr.valdelor.sportsbook.ui.composables.ReloadButton
import gr.valdelor.sportsbook.viewModels.BetBuilderPlusModels.BetBuilderPlusContent
import gr.valdelor.sportsbook.viewModels.MarketItem2
import gr.valdelor.sportsbook.viewModels.TriggerOfferUiModel
import master.common.ui.CollapsingHeader
import master.winners.ui.WinnersState
import tournaments.shared.presentation.components.tournament.RewardBadge
import tournaments.shared.presentation.models.TournamentCardModel
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import arch.compose.invokeComposable

/** Three-argument lambda whose body is selected by [kind]; [captured] is the value the body closes over. */
@Suppress("UNCHECKED_CAST")
class t(@JvmField val captured: Any?, @JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

  /**
   * Any kind outside 3 to 13 falls into the else branch, which expects a TournamentCardModel; if
   * kind and captured are paired wrongly, the first cast in the branch throws ClassCastException.
   */
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
    3 -> {
      val action = captured as Function0<Any?>
      val composer = p2 as Composer
      val changed = p3 as Int
      // Worked case: changed = 16 gives (16 and 17) = 16, so shouldExecute receives false and 0;
      // changed = 0, or any value with bit 1 set, makes the first argument true.
      if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
        val horizontalPadding = 16.dp
        // Start and end share the same 16.dp inset, and the fixed height and width give the
        // skeleton a 134 by 17 dp size.
        val modifier = Modifier.padding(start = horizontalPadding, top = 21.dp, end = horizontalPadding).height(17.dp).width(134.dp)
        invokeComposable(composer, 384) { Skeleton(action, modifier, 8) }
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    4 -> {
      val it = captured as Function3<Any?, Any?, Any?, Any?>
      val boxScope = p1 as androidx.compose.foundation.layout.BoxScope
      val composer = p2 as Composer
      val changed = p3 as Int
      var bits = changed
      // When bits 2 and 4 of changed are both clear, the branch computes them itself: 4 if the
      // composer reports boxScope changed, 2 otherwise. For example, changed = 16 with an
      // unchanged scope gives bits = 18, and (18 and 19) = 18, so shouldExecute receives false.
      if ((changed and 6) == 0) {
        bits = bits or if (composer.changed(boxScope)) 4 else 2
      }
      if (composer.shouldExecute((bits and 19) != 18, (bits and 1))) {
        // Only bits 2, 4 and 8 are passed on, so the wrapped function sees the change state of
        // boxScope but none of the other flags.
        it.invoke(boxScope, composer, bits and 14)
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    5 -> {
      val captured = this.captured as SessionOverInfo
      val onDismiss = p1 as Function1<Any?, Any?>
      val composer = p2 as Composer
      val changed = p3 as Int
      var bits = changed
      if ((changed and 6) == 0) {
        // changedInstance compares by identity, so a new onDismiss lambda instance counts as
        // changed even if it behaves the same.
        bits = bits or if (composer.changedInstance(onDismiss)) 4 else 2
      }
      if (composer.shouldExecute((bits and 19) != 18, (bits and 1))) {
        sourceInformationMarkerStart(composer, 1590914705, "")
        // memoUnit is true only when the onDismiss bits equal 4, meaning a changed callback; the
        // remembered handler is then rebuilt around the new onDismiss.
        val memoUnit = (bits and 14) == 4
        var clickHandler = composer.rememberedValue()
        // On first composition the slot holds Composer.Empty, so a handler is created and stored.
        // Later passes reuse it, which keeps onClick the same instance across recompositions.
        if (memoUnit || clickHandler === Composer.Empty) {
          clickHandler = IndexedActionInvoker(4, onDismiss)
          composer.updateRememberedValue(clickHandler)
        }
        val onClick = clickHandler as Function0<Any?>
        sourceInformationMarkerEnd(composer)
        SessionOverContent(captured, null, onClick, composer, 0)
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    6 -> {
      val view = captured as BetslipBubbleComposeView
      // This branch neither reads changed nor skips. It passes the scope and composer straight to
      // the view's content function and returns whatever that returns.
      BetslipBubbleComposeView.animatedBubbleContent(view, p1 as androidx.compose.animation.AnimatedVisibilityScope, p2 as Composer)
    }
    7 -> {
      val fragment = captured as BottomSheetMessageFragment
      val composer = p2 as Composer
      val changed = p3 as Int
      if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
        // The inner content is wrapped by composableLambda with a fixed key and tracking on, so
        // the composer can keep one lambda instance for the fragment between recompositions.
        arch.compose.ComposerCalls.kdsThemeProvider(
          com.raltefen.kds.ColorPalette.DesignPalette(0), false, false, null,
          composableLambda(composer, -1861433650, true, ComposableDispatcher(fragment, 10)) as Function2<Any?, Any?, Any?>,
          composer, 24576, 14
        )
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    8 -> {
      val it = captured as View
      val composer = p2 as Composer
      val changed = p3 as Int
      if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
        val modifier = Modifier.fillMaxWidth()
        sourceInformationMarkerStart(composer, -307101390, "")
        // Keyed on the identity of the captured view, so the factory is rebuilt only when a
        // different View instance arrives.
        val key = composer.changedInstance(it)
        var factory = composer.rememberedValue()
        if (key || factory === Composer.Empty) {
          factory = ViewProvider(it, 6)
          composer.updateRememberedValue(factory)
        }
        val viewFactory = factory as Function1<Any?, Any?>
        sourceInformationMarkerEnd(composer)
        // The AndroidView call is wrapped in a local composable lambda, which the next line
        // invokes directly with the composer and a changed value of 1.
        val androidView: @Composable () -> Unit = { AndroidView(viewFactory as (Context) -> View, modifier) }
        @Suppress("UNCHECKED_CAST") (androidView as (Composer, Int) -> Unit)(composer, 1)
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    9 -> {
      val content = captured as BetBuilderPlusContent
      val composer = p2 as Composer
      val changed = p3 as Int
      if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
        sourceInformationMarkerStart(composer, 1688443562, "")
        // Same remember pattern as kind 8: the click action is rebuilt only when a different
        // content instance is captured.
        val key = composer.changedInstance(content)
        var factory = composer.rememberedValue()
        if (key || factory === Composer.Empty) {
          factory = ActionLambda(content, 16)
          composer.updateRememberedValue(factory)
        }
        val onClick = factory as Function0<Any?>
        sourceInformationMarkerEnd(composer)
        val arg0 = Modifier.fillMaxWidth()
        invokeComposable(composer, 48) { ReloadButton(onClick as () -> Unit, arg0) }
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    10 -> {
      val marketItem = captured as MarketItem2
      val modifier = p1 as Modifier
      val composer = p2 as Composer
      val changed = p3 as Int
      var bits = changed
      if ((changed and 6) == 0) {
        bits = bits or if (composer.changed(modifier)) 4 else 2
      }
      if (composer.shouldExecute((bits and 19) != 18, (bits and 1))) {
        // Both paths open a replace group with a different key, and both close it below, so the
        // group structure stays balanced. With null stats the group stays empty and nothing is
        // shown.
        val stats = marketItem.lastGamesStats
        if (stats == null) {
          composer.startReplaceGroup(-422451791)
        } else {
          composer.startReplaceGroup(-422451790)
          // (bits shl 3) and 112 moves the modifier's change bits 2, 4 and 8 to 16, 32 and 64; for
          // example, 4 becomes 32. This matches modifier being the second argument of
          // LastGamesStatsRow.
          invokeComposable(composer, (bits shl 3) and 112) { LastGamesStatsRow(stats, modifier) }
        }
        composer.endReplaceGroup()
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    11 -> {
      val triggerOfferModel = captured as TriggerOfferUiModel
      val composer = p2 as Composer
      val changed = p3 as Int
      if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
        val text = triggerOfferModel.title
        // Typography and colors are read from the theme through the current composer, so the label
        // follows whatever theme is provided above it.
        val style = Kds.getTypography(composer).label.medium
        ComposerCalls.text(text, null, Kds.getColors(composer).text.button.primary, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer, 0, 24960, 110586)
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    12 -> {
      val state = captured as WinnersState
      val scrollOffset = p1 as Function0<Any?>
      val composer = p2 as Composer
      val changed = p3 as Int
      var bits = changed
      if ((changed and 6) == 0) {
        bits = bits or if (composer.changedInstance(scrollOffset)) 4 else 2
      }
      if (composer.shouldExecute((bits and 19) != 18, (bits and 1))) {
        // The scroll offset is passed on as a function rather than a read value. Its change bits
        // are shifted by 3, as in kind 10, and ORed with fixed flags.
        CollapsingHeader(((bits shl 3) and 112) or 384, 8, composer, Modifier.fillMaxWidth(), state.headerModel, scrollOffset, false)
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    13 -> {
      val modifier = captured as Modifier
      val composer = p2 as Composer
      val changed = p3 as Int
      if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
        // Kind 13 only places a spacer sized by the captured modifier.
        ComposerCalls.spacer(composer, modifier)
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    else -> {
      val state = captured as TournamentCardModel
      val boxScope = p1 as androidx.compose.foundation.layout.BoxScope
      val composer = p2 as Composer
      val changed = p3 as Int
      var bits = changed
      if ((changed and 6) == 0) {
        bits = bits or if (composer.changed(boxScope)) 4 else 2
      }
      if (composer.shouldExecute((bits and 19) != 18, (bits and 1))) {
        // The reward is read from its source on every run of this branch; it is not remembered.
        val content = state.rewardSource.getReward()
        val modifier = Modifier.fillMaxWidth()
        val alignedModifier = boxScope.a(Alignment.BottomCenter, modifier)
        RewardBadge(content, alignedModifier, composer, 0)
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
  }
}
