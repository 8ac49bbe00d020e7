/*
 * Provides item content for lazy lists, where kind decides what the captured value is and what
 * each item draws. Kind 0 renders a roulette number badge from a captured list at the item's
 * index. Kind 1 draws a quick-access skeleton fed by a captured State. Any other kind draws a
 * detailed-info skeleton block with a captured shape. Every branch casts its four untyped
 * arguments to scope, index, composer and flags, skips when the flags report nothing changed, and
 * returns Unit.
 */
package com.selrinix.casino.ui.composables.gameTiles

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import renbeTo.presentation.components.BetBuilderTextColorSupplier
import com.selrinix.casino.model.CasinoRouletteNumber
import ralmeTec.ui.composables.quickAccessSlider.QuickAccessSkeleton
import gr.valdelor.sportsbook.detailedinfo.composables.DetailedInfoSkeleton
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Item content for lazy lists; [kind] selects which list the lambda serves.
 */
class LazyItemsLambda(@JvmField val captured: Any?, @JvmField val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * captured and kind must agree: a list with kind 0, a State with kind 1, and a
     * RoundedCornerShape otherwise, or the cast throws ClassCastException.
     */
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val list = captured as List<*>
                val eVar = scopeArg as LazyItemScope
                val iIntValue = indexArg as Int
                val composer2 = composerArg as Composer
                val iIntValue2 = changedArg as Int
                // Scope bits sit under mask 6 and index bits under mask 48, and each is compared
                // only when the caller left its slot at zero.
                var i = if ((iIntValue2 and 6) == 0) (if (composer2.changed(eVar)) 4 else 2) or iIntValue2 else iIntValue2
                if ((iIntValue2 and 48) == 0) {
                    i = i or (if (composer2.changed(iIntValue)) 32 else 16)
                }
                // Mask 147 keeps bit 0 and the 2, 16 and 128 bits, so skipping needs scope same
                // (2), index same (16) and 128 set with bit 0 clear, which is exactly 146.
                if (composer2.shouldExecute((i and 147) != 146, i and 1)) {
                    // The index must lie within the list's bounds, and the element there must be a
                    // CasinoRouletteNumber, or this line throws.
                    val casinoRouletteNumber = list[iIntValue] as CasinoRouletteNumber
                    val placementSpec = tween(durationMillis = 1000)
                    val fadeInSpec = tween(durationMillis = 800)
                    val fadeOutSpec = tween(durationMillis = 500)
                    // The scope call receives the specs in the order 800 ms, 1000 ms, 500 ms,
                    // together with the bare Modifier.
                    RouletteNumberBadge(casinoRouletteNumber, eVar.a(Modifier, fadeInSpec, placementSpec, fadeOutSpec), composer2, 0)
                } else {
                    composer2.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val state = captured as State<*>
                scopeArg as LazyItemScope
                indexArg as Int
                val composer3 = composerArg as Composer
                val changed = changedArg as Int
                // Scope and index are cast but not read, so only bit 0 and the 128 bit decide
                // whether this item runs.
                if (composer3.shouldExecute((changed and 129) != 128, changed and 1)) {
                    sourceInformationMarkerStart(composer3, 1895994066, "")
                    // The supplier is rebuilt only when a different State object is captured, not
                    // when the State's value changes.
                    val zU = composer3.changed(state)
                    var objN = composer3.rememberedValue()
                    if (zU || objN === Composer.Empty) {
                        objN = BetBuilderTextColorSupplier(state, 4)
                        composer3.updateRememberedValue(objN)
                    }
                    val function0 = objN as Function0<*>
                    sourceInformationMarkerEnd(composer3)
                    QuickAccessSkeleton.ContentSkeleton(function0, composer3, 0)
                } else {
                    composer3.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val gVar = captured as RoundedCornerShape
                scopeArg as LazyItemScope
                indexArg as Int
                val composer4 = composerArg as Composer
                val iIntValue3 = changedArg as Int
                // Same skip rule as kind 1; the captured shape is passed straight through on each
                // run.
                if (composer4.shouldExecute((iIntValue3 and 129) != 128, iIntValue3 and 1)) {
                    DetailedInfoSkeleton.DetailedInfoSkeletonBlock(gVar, composer4, 0)
                } else {
                    composer4.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
