/*
 * Defers a single-value call: AiCardText with a CardSize, WelcomeScreen with a Function0, or
 * PlayerComponents.PlayerLabel with a String. The general constructor accepts any kind and value,
 * while the String constructor fixes kind 2. invoke() casts value per kind. It forwards flags as
 * the changed value for kinds 0 and 1, or as a plain argument to PlayerLabel.
 */
package renlaFen.presentation.components.common.aiCard;

import renlaFen.presentation.models.CardSize;
import renlaFen.presentation.screens.WelcomeScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import arena.presentation.components.player.PlayerComponents;

public final class CardTextLambda implements Function2 {
    // Selects which composable invoke() calls.
    public final int kind;
    /**
     * Its runtime type must match the kind, or invoke() throws ClassCastException.
     */
    public final Object value;
    public final int flags;

    /**
     * Any kind other than 0 or 1 ends in the default branch, so value must then be a String.
     */
    public CardTextLambda(int flags, int kind, Object value) {
        this.kind = kind;
        this.value = value;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // For example, flags 0 becomes 1 before updateChangedFlags.
                    AiCardComponent.AiCardText((CardSize) this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    WelcomeScreenKt.WelcomeScreen((Function0) this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // flags is passed as PlayerLabel's second argument, and the changed value is
                    // the fixed updateChangedFlags(1).
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    PlayerComponents.PlayerLabel((String) this.value, this.flags, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }

    public CardTextLambda(String text, int flags, int ignored) {
        kind = 2;
        this.value = text;
        this.flags = flags;
    }
}
