/*
 * Restart lambda for three composables chosen by variant: 0 replays RngGameTile, 1 replays
 * OfferBetsCardKt.OfferBetIdAndTimestamp, and any other value replays
 * TriviaButtonKt.ButtonContent. Each constructor sets variant and spreads its arguments over
 * subject, firstArg and secondArg, whose types differ per variant, so the casts in invoke depend
 * on that mapping. In every case the stored flags are forced with bit 0 and the flags given to
 * invoke are ignored.
 */
package com.selrinix.casino.ui.composables.gameTiles;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.ui.uimodels.CasinoRngGameUiModel;

import common.composables.bets.OfferBetsCardKt;
import trivia.presentation.components.button.ButtonStyle;
import trivia.presentation.components.button.TriviaButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TileActionLambda implements Function2 {

    // Selects which composable call invoke() restarts.
    public final int variant;

    /**
     * Rng game model, bet id or button style, depending on variant.
     */
    public final Object subject;

    public final Object secondArg;

    public final Modifier modifier;

    /**
     * Click callback for variants 0 and 1, label for variant 2; secondArg in turn holds
     * onGameClick, the timestamp or the detail.
     */
    public final Object firstArg;

    public final int changed;

    /**
     * Variant 1: bet id and timestamp occupy the slots the other variants use for their models and
     * callbacks.
     */
    public TileActionLambda(int changed, Modifier modifier, String betId, String timestamp, Function0<Unit> onClick) {
        this.variant = 1;
        this.subject = betId;
        this.secondArg = timestamp;
        this.modifier = modifier;
        this.firstArg = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                CasinoRngGameUiModel casinoRngGameUiModel = (CasinoRngGameUiModel) this.subject;
                Function0<Unit> onClick = (Function0) this.firstArg;
                Function1<? super CasinoRngGameUiModel, Unit> onGameClick = (Function1) this.secondArg;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                RngGameTileKt.RngGameTile(casinoRngGameUiModel, this.modifier, onClick, onGameClick, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                String betId = (String) this.subject;
                String timestamp = (String) this.secondArg;
                Function0<Unit> onClick = (Function0) this.firstArg;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // OfferBetIdAndTimestamp takes flags and composer first and the callback last, so
                // the order differs from the constructor's.
                OfferBetsCardKt.OfferBetIdAndTimestamp(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, betId, timestamp, onClick);
                return Unit.INSTANCE;
            }
            default: {
                ButtonStyle buttonStyle = (ButtonStyle) this.subject;
                String label = (String) this.firstArg;
                String detail = (String) this.secondArg;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TriviaButtonKt.ButtonContent(buttonStyle, label, detail, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    public TileActionLambda(CasinoRngGameUiModel casinoRngGameUiModel, Modifier modifier, Function0<Unit> onClick, Function1<? super CasinoRngGameUiModel, Unit> onGameClick, int changed) {
        this.variant = 0;
        this.subject = casinoRngGameUiModel;
        this.modifier = modifier;
        this.firstArg = onClick;
        this.secondArg = onGameClick;
        this.changed = changed;
    }

    /**
     * Variant 2; any variant other than 0 and 1 lands in the default case, which expects a
     * ButtonStyle in subject.
     */
    public TileActionLambda(ButtonStyle buttonStyle, String label, String detail, Modifier modifier, int changed) {
        this.variant = 2;
        this.subject = buttonStyle;
        this.firstArg = label;
        this.secondArg = detail;
        this.modifier = modifier;
        this.changed = changed;
    }
}
