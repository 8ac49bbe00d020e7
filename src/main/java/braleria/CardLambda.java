/*
 * Composable body that places a card inside GameInfoSectionsKt.GameInfoSection. It builds the
 * section's inner content as a composable lambda from a ComposableLambdaWrapper that holds the
 * click handler, the colors and the visible state. The body runs only when the composer decides it
 * must; otherwise the group is skipped and the earlier output stays.
 */
package braleria;

import obraria.virtualstadium.braleria.designsystem.color.CardColors;
import ag.obraria.virtualstadium.braleria.model.EventMarket;

import renlaFen.presentation.components.common.ComposableLambdaWrapper;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardLambda implements Function2 {
    public final Modifier modifier;
    public final EventMarket model;
    public final float size;
    public final CardColors colors;
    public final Function1 onClick;
    /**
     * visibleState goes only to the inner content wrapper, not to GameInfoSection itself.
     */
    public final androidx.compose.runtime.MutableState visibleState;

    public CardLambda(Modifier modifier, EventMarket model, float size, CardColors colors, Function1 onClick, androidx.compose.runtime.MutableState visibleState) {
        this.modifier = modifier;
        this.model = model;
        this.size = size;
        this.colors = colors;
        this.onClick = onClick;
        this.visibleState = visibleState;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        CardColors cardColors;
        Composer composer = (Composer)composerArg;
        int changed = ((Number)changedArg).intValue();
        // With changed 2, (2 & 3) == 2, so the body may be skipped if the composer allows it; with
        // 0 or 3 the first argument is true and the body runs. Bit 0 is passed as the second
        // argument.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The assignment inside the argument list stores colors in cardColors, so the same
            // instance goes to the wrapper and to GameInfoSection; the numeric key and the
            // wrapper's 14 are fixed values.
            androidx.compose.runtime.internal.ComposableLambda content = ComposableLambdaKt.composableLambda(composer, 1835175926, true, new ComposableLambdaWrapper(this.onClick, 14, cardColors = this.colors, this.visibleState));
            // null fills the fifth parameter, and the last argument is a constant rather than a
            // value derived from changed.
            GameInfoSectionsKt.GameInfoSection(this.modifier, this.model, this.size, cardColors, null, content, composer, 196608);
        } else {
            // When the body is skipped, this moves the composer past the group's slots so later
            // groups stay aligned.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
