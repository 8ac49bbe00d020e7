/*
 * Packs the arguments of one of several composable calls into a single Function2 so that the call
 * can be replayed later. The composer supplies itself and a flags Int. invoke casts the stored
 * target and second value back to the types that kind selects and calls that composable with them.
 * Every composable branch passes the stored changedBits with bit 1 set through updateChangedFlags,
 * so the replayed call is forced to run instead of being skipped. Kind 2 is the exception: it
 * takes a game tile and a position, and it builds a banner click for a stored handler. The casts
 * succeed only when the constructor's arguments match the kind.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is internal to the Compose runtime

package BranoLio.ui

import ag.obraria.virtualstadium.datasdk.model.t0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.selrinix.casino.betanojackpots.presentation.composables.win.BetanoJackpotWinOverlayKt
import com.selrinix.sportsbook.betofday.presentation.models.CasinoTopBannerUiModel

import gr.valdelor.sportsbook.betcopilot.ui.components.CopilotSuggestionsKt
import gr.valdelor.sportsbook.enums.BetFinalResult
import gr.valdelor.sportsbook.ui.composables.BetCardKt

import braleria.a3
import androidx.compose.runtime.updateChangedFlags

/**
 * Two-argument callback that re-invokes one composable (chosen by [kind]) with its stored arguments,
 * or forwards a game-tile click to a banner click handler.
 */
class ComposableCallLambda : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke. Kinds 0 through 8 each have their own branch, and any other
     * value, including a negative one, falls to the last branch, which expects a Modifier in
     * second and a t0 in target.
     */
    @JvmField val kind: Int
    /**
     * The second stored argument. The type it must hold depends on kind, and a mismatch surfaces
     * as a ClassCastException only when invoke runs, not at construction.
     */
    @JvmField val second: Any?
    @JvmField val target: Any?
    @JvmField val changedBits: Int

    /**
     * Stores the Modifier as second, which fits only the kinds whose branch casts second to
     * Modifier: 0, 4, 5, 7 and the default branch.
     */
    constructor(modifier: Modifier, target: Any?, changed: Int, kind: Int) {
        this.kind = kind
        this.second = modifier
        this.target = target
        this.changedBits = changed
    }

    /**
     * The general form. target and second are stored untyped, so the caller must pair them with
     * the kind whose branch expects those exact types.
     */
    constructor(target: Any?, second: Any?, changed: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.second = second
        this.changedBits = changed
    }

    /**
     * Fixes kind at 2 and reuses changedBits to carry slot. The branch forwards slot as data
     * inside the banner click, never as Compose flags.
     */
    constructor(onBannerClick: Function1<*, *>, slot: Int, bannerInfo: CasinoTopBannerUiModel.CasinoTopBannerClick.BannerInfo) {
        this.kind = 2
        this.target = onBannerClick
        this.changedBits = slot
        this.second = bannerInfo
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val card = target as BranoLio.ui.models.InsightMarketCardUiModel
                val modifier = second as Modifier
                val composer = p1 as Composer
                // p2 is only type-checked. The stored changedBits are used instead of the incoming
                // flags, so every replay reflects the flags captured when this object was built.
                // The same holds in each composable branch.
                p2 as Int
                InsightMarketCardKt.InsightMarketCard(
                    card,
                    modifier, composer,
                    updateChangedFlags(changedBits or 1)
                )
                return Unit
            }
            1 -> {
                val jackpotWin = target as com.selrinix.casino.betanojackpots.presentation.uimodels.JackpotWinUiModel
                val dismissAction = second as Function0<Unit>
                val composer = p1 as Composer
                p2 as Int
                BetanoJackpotWinOverlayKt.BetanoJackpotWinOverlay(
                    jackpotWin,
                    dismissAction, composer,
                    updateChangedFlags(changedBits or 1)
                )
                return Unit
            }
            2 -> {
                // Unlike the composable branches, p1 and p2 here are a game tile and its position
                // rather than a composer and flags. The result is still Unit.
                val onBannerClick = target as Function1<Any?, Any?>
                val bannerInfo = second as CasinoTopBannerUiModel.CasinoTopBannerClick.BannerInfo
                val gameTile = p1 as com.selrinix.casino.ui.uimodels.GameTileUiModel
                val position = p2 as Int
                // The click is assembled from both the invoke arguments and the stored values. For
                // example, with slot 3, a tile at position 5 yields a Game target of (tile, 5,
                // true) with source GameTile, followed by 3 and the stored banner info.
                onBannerClick.invoke(
                    CasinoTopBannerUiModel.CasinoTopBannerClick(
                        CasinoTopBannerUiModel.ClickTarget.Game(
                            gameTile,
                            position,
                            true
                        ),
                        CasinoTopBannerUiModel.CasinoTopBannerClick.Source.GameTile,
                        changedBits, bannerInfo
                    )
                )
                return Unit
            }
            3 -> {
                val model = target as com.selrinix.ui.actionToast.ActionToastUiModel
                val onDismiss = second as Function1<Any?, Unit>
                val composer = p1 as Composer
                p2 as Int
                com.selrinix.ui.actionToast.ActionToastKt.ActionToast(
                    model,
                    onDismiss, composer,
                    updateChangedFlags(changedBits or 1)
                )
                return Unit
            }
            4 -> {
                val modifier = second as Modifier
                val url = target as String
                val composer = p1 as Composer
                p2 as Int
                // WebViewContent takes the flags and the composer first and the modifier and url
                // after them, an argument order that differs from the neighbouring branches.
                common.composables.webview.WebViewContentKt.WebViewContent(
                    updateChangedFlags(changedBits or 1), composer,
                    modifier, url
                )
                return Unit
            }
            5 -> {
                val onSet = target as Function1<Any?, Unit>
                val modifier = second as Modifier
                val composer = p1 as Composer
                p2 as Int
                // As with WebViewContent, flags and composer lead here, followed by the modifier
                // and the stored callback.
                CopilotSuggestionsKt.CopilotSuggestions(
                    updateChangedFlags(changedBits or 1), composer,
                    modifier, onSet
                )
                return Unit
            }
            6 -> {
                val result = target as BetFinalResult
                val text = second as String
                val composer = p1 as Composer
                p2 as Int
                gr.valdelor.sportsbook.myBets.ui.header.BetResultHeaderKt.BetResultHeader(
                    result,
                    text, composer,
                    updateChangedFlags(changedBits or 1)
                )
                return Unit
            }
            7 -> {
                val betCard = target as gr.valdelor.sportsbook.ui.BetCardUiModel
                val modifier = second as Modifier
                val composer = p1 as Composer
                p2 as Int
                BetCardKt.BetCard(
                    betCard,
                    modifier, composer,
                    updateChangedFlags(changedBits or 1)
                )
                return Unit
            }
            8 -> {
                val onConfirm = target as Function0<Unit>
                val onDismiss = second as Function0<Unit>
                val composer = p1 as Composer
                p2 as Int
                social.profileSettings.presentation.actions.deactivation.DeactivationDialogKt.DeactivationDialog(
                    onConfirm,
                    onDismiss, composer,
                    updateChangedFlags(changedBits or 1)
                )
                return Unit
            }
            else -> {
                val modifier = second as Modifier
                val profile = target as t0
                val composer = p1 as Composer
                p2 as Int
                a3.b(
                    modifier,
                    profile, composer,
                    updateChangedFlags(changedBits or 1)
                )
                return Unit
            }
        }
    }
}
