/*
 * Bundles many unrelated one-argument lambdas into one Function1, where the integer a picks the
 * branch that invoke runs. Each branch casts the untyped argument to the type it expects and
 * returns either Unit, a property read from the argument, or an edited copy of an immutable state
 * object. Every cast is unchecked, so pairing an a with an argument of the wrong type throws
 * ClassCastException. No state is kept between calls; the fixed selector is the only field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package androidx.camera.lifecycle

import android.content.pm.ResolveInfo
import androidx.camera.view.PreviewView
import androidx.compose.animation.c
import androidx.compose.animation.AnimatedContentScope as f
import androidx.compose.animation.g
import androidx.compose.animation.ContentTransform as q
import androidx.compose.animation.core.h
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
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
 * Because a is set at construction, one instance always runs the same branch.
 */
class i(@JvmField val a: Int) : Function1<Any?, Any?> {
  public override operator fun invoke(value: Any?): Any? {
    return when (a) {
      2 -> {
        value as Placeable.PlacementScope?
        Unit
      }
      3 -> {
        value as List<*>
        // Expects a list whose first two elements are numbers, item index then scroll offset; for
        // example, [4, 120] restores item 4 at offset 120, and a shorter list throws
        // IndexOutOfBoundsException.
        LazyListState(
            firstVisibleItemIndex = (value[0] as Number).toInt(),
            firstVisibleItemScrollOffset = (value[1] as Number).toInt()
        )
      }
      5 -> {
        value as SemanticsPropertyReceiver?
        Unit
      }
      9 -> {
        value as File
        // The canonical path resolves relative segments, so different File objects for one
        // location yield the same path string.
        SingleProcessCoordinator(value.canonicalFile.absolutePath)
      }
      11 -> {
        value as CasinoTab
        // Returns a Boolean that is true only when the tab's type equals 1.
        value.type == 1
      }
      12 -> {
        value as BattleScreenUiState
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
            isLoading = true, bonusCancellationDialogState = BonusCancellationDialogState.None
        )
      }
      15 -> {
        value as androidx.compose.animation.AnimatedContentTransitionScope<*>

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
        value.parentFragment
      }
      17 -> {
        // Negates the number, so 40 becomes -40; Int.MIN_VALUE overflows back to itself.
        value as Int
        -value
      }
      18 -> {
        value as GraphicsLayerScope
        value.compositingStrategy = androidx.compose.ui.graphics.CompositingStrategy.Offscreen
        Unit
      }
      19 -> {
        value as MarketplaceItemDetailsState
        // Flips isExpanded, so applying this branch twice restores the original state.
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
        // Yields null when the entry has no activityInfo.
        value.activityInfo?.packageName
      }
      27 -> {
        value as CasinoCallbacks
        value("Main Click")
        Unit
      }
      28 -> {
        value as TwoFactorAuthState
        value.copy(isResendVisible = true, isCountdownActive = false, isTrustedDeviceActive = false)
      }
      else -> {
        // Any selector not listed above, such as 0, 1, 4 or 29, lands here and must receive a
        // UnicoFaceAuthState.
        value as UnicoFaceAuthState
        value.copy(isBottomSheetVisible = false)
      }
    }
  }
}
