package androidx.camera.lifecycle

import android.content.pm.ResolveInfo
import androidx.camera.view.PreviewView
import androidx.compose.animation.c
import androidx.compose.animation.f
import androidx.compose.animation.g
import androidx.compose.animation.q
import androidx.compose.animation.core.h
import androidx.compose.animation.core.k
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.selection.w0
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.m0
import androidx.compose.ui.text.q0
import androidx.compose.ui.text.y0
import androidx.datastore.core.SingleProcessCoordinator
import androidx.fragment.app.Fragment
import arena.presentation.screens.battle.BattleScreenUiState
import evdeNex.ui.EvdeNexState
import evdeNex.ui.models.BonusCancellationDialogState
import casino.models.CasinoTab
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.MarketplaceItemCardUiModel
import com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation.MarketplaceItemDetailsState
import com.bellera.sdk.internal.r0
import common.helpers.CasinoCallbacks
import common.multiplefactorauth.twofactorauth.TwoFactorAuthState
import common.multiplefactorauth.unicofaceauth.UnicoFaceAuthState
import java.io.File

/**
 * One function object serves many unrelated lambdas; the constructor argument a picks the branch,
 * and any value outside 0..28 falls to the last branch.
 */
class i(@JvmField val a: Int) : Function1<Any?, Any?> {
  /**
   * Each branch casts value to the type it expects, so passing the wrong type for a given a throws
   * ClassCastException.
   */
  public override operator fun invoke(value: Any?): Any? {
    return when (a) {
      0 -> {
        value as Void?
        j.b
      }
      1 -> {
        value as androidx.compose.ui.unit.h
        // The packed value holds two floats: the high 32 bits and the low 32 bits.
        k(
            Float.fromBits((value.a shr 32).toInt()),
            Float.fromBits((value.a and 0xffffffffL).toInt())
        )
      }
      2 -> {
        value as Placeable.PlacementScope?
        Unit
      }
      3 -> {
        // A restored list must hold the first visible item index at position 0 and its scroll
        // offset at position 1; a shorter list throws.
        value as List<*>
        LazyListState(
            firstVisibleItemIndex = (value[0] as Number).toInt(),
            firstVisibleItemScrollOffset = (value[1] as Number).toInt()
        )
      }
      4 -> {
        value as w0
        // Distance from the number to the end of the range held in the low 32 bits.
        value.d()?.let { lastTransparent ->
          androidx.compose.ui.text.input.h((value.f and 0xffffffffL).toInt() - lastTransparent.toInt(), 0)
        }
      }
      5 -> {
        value as SemanticsPropertyReceiver?
        Unit
      }
      6 -> {
        value as List<*>
        // Each of the four positions is restored independently, so any subset can be absent.
        val restore = m0.h.b
        // Entries saved as false or null are restored as null.
        y0(
            value[0].let { if (it == false || it == null) null else restore.invoke(it) as q0 },
            value[1].let { if (it == false || it == null) null else restore.invoke(it) as q0 },
            value[2].let { if (it == false || it == null) null else restore.invoke(it) as q0 },
            value[3].let { if (it == false || it == null) null else restore.invoke(it) as q0 }
        )
      }
      7 -> {
        value as Int
        androidx.compose.ui.text.style.d(value)
      }
      8 -> {
        value as Int
        androidx.compose.ui.text.style.f.c(value)
      }
      9 -> {
        value as File
        // The canonical path is used so that two File objects naming the same file by different
        // paths share one coordinator key.
        SingleProcessCoordinator(value.canonicalFile.absolutePath)
      }
      10 -> {
        value as androidx.navigation3.scene.Scene
        androidx.navigation3.ui.a_2(value)
      }
      11 -> {
        value as CasinoTab
        // Only a tab whose type equals 1 passes this predicate.
        value.type == 1
      }
      12 -> {
        value as BattleScreenUiState
        // Clearing both the market data and its event id together keeps the state from pointing at
        // an event with no data.
        value.copy(
            marketData = null, marketEventId = null
        )
      }
      13 -> {
        value as Int
        "skeleton"
      }
      14 -> {
        value as EvdeNexState
        value.copy(
            isLoading = true, bonusCancellationDialogState = BonusCancellationDialogState.NoneState
        )
      }
      15 -> {
        value as androidx.compose.animation.h

        // The same 300 ms spec drives both parts of the combined transition so they stay in step.
        val tweenSpec = h.e(300)
        value.g(
            q(
                f(tweenSpec),
                g(tweenSpec)
            ), c(null)
        )
      }
      16 -> {
        value as Fragment
        // Returns null when the fragment is attached directly to its activity.
        value.parentFragment
      }
      17 -> {
        // Negation overflows for Int.MIN_VALUE, which maps to itself.
        value as Int
        -value
      }
      18 -> {
        value as GraphicsLayerScope
        value.M(1)
        Unit
      }
      19 -> {
        value as MarketplaceItemDetailsState
        // Applying this twice restores the original expanded state.
        value.copy(isExpanded = !value.isExpanded)
      }
      20 -> {
        value as MarketplaceItemCardUiModel
        value.id
      }
      21 -> {
        value as String
        Unit
      }
      22 -> {
        value as String
        Unit
      }
      23 -> {
        value as SemanticsPropertyReceiver
        Unit
      }
      24 -> {
        value as PreviewView
        r0.b(value)
      }
      25 -> {
        value as String
        Unit
      }
      26 -> {
        value as ResolveInfo
        // Yields null when the resolved entry has no activity info.
        value.activityInfo?.packageName
      }
      27 -> {
        value as CasinoCallbacks
        value("Main Click")
        Unit
      }
      28 -> {
        value as TwoFactorAuthState
        // Ending the countdown and showing resend are set in one copy so the two flags never
        // disagree.
        value.copy(isResendVisible = true, isCountdownActive = false, isTrustedDeviceActive = false)
      }
      else -> {
        value as UnicoFaceAuthState
        value.copy(isBottomSheetVisible = false)
      }
    }
  }
}
