/*
 * Defers either an AiCardComposables.AiCardLabel call (kind 0) or a
 * StreamPlayerHUDLayoutKt.StreamPlayerText call (kind 1); both take a text and a Modifier. Each
 * constructor fixes the kind. invoke() unboxes changedArg first and then routes the stored flags
 * differently per kind.
 */
package renlaFen.presentation.components.common.aiCard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import streamPlayer.presentation.components.StreamPlayerHUDLayoutKt;

public final class CardLabelLambda implements Function2 {
    // Selects which composable invoke() calls.
    public final int kind;
    public final String text;
    public final Modifier modifier;
    /**
     * For kind 0 this becomes the changed value, with bit 0 set. For kind 1 it is forwarded raw as
     * its own argument.
     */
    public final int flags;

    public CardLabelLambda(int flags, Modifier modifier, String text) {
        kind = 0;
        this.text = text;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (kind) {
            case 0:
                // Arguments go in the order changed, composer, modifier, text. For example, flags
                // 2 becomes 3 before updateChangedFlags.
                AiCardComposables.AiCardLabel(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.text);
                return Unit.INSTANCE;
            default:
                {
                    // The changed value is fixed at updateChangedFlags(7), so flags has no effect
                    // on it.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                    StreamPlayerHUDLayoutKt.StreamPlayerText(this.text, this.modifier, composer, this.flags, changed);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Sets kind 1; any other path to kind 1 is impossible because kind is final.
     */
    public CardLabelLambda(Modifier modifier, String text, int flags, int ignored) {
        kind = 1;
        this.modifier = modifier;
        this.flags = flags;
        this.text = text;
    }
}
