/*
 * Holds the arguments for one of two composable calls, a MarketCardComponents separator or a
 * DoubleArrowButton, and replays that call when Compose invokes it with a Composer and an Integer.
 * The constructor that is used fixes variant and fills the shared fields, and invoke casts first
 * and second back to the types that variant needs.
 */
package renlaFen.presentation.components.common;

import renlaFen.domain.models.BetSelection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.ui.buttons.DoubleArrowButtonKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonComposableLambda implements Function2 {
    // Selects which composable this restart lambda re-invokes.
    public final int variant;
    public final Object first;
    /**
     * firstInt and secondInt swap roles. In variant 0, secondInt is the changed mask and firstInt
     * is a plain argument; in variant 1, firstInt is the mask and secondInt is the plain argument.
     */
    public final int firstInt;
    public final Object second;
    public final int secondInt;

    /**
     * Variant 1: first holds the Modifier and second holds the click action.
     */
    public ButtonComposableLambda(Modifier modifier, Function0 onClick, int firstInt, int secondInt) {
        this.variant = 1;
        this.first = modifier;
        this.second = onClick;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                BetSelection betSelection = (BetSelection) this.first;
                List list = (List) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Example: a secondInt of 8 becomes updateChangedFlags(9), while firstInt reaches
                // SeparatorIfNeeded unaltered.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);
                MarketCardComponents.SeparatorIfNeeded(betSelection, this.firstInt, list, composer, changedFlags);
                break;
            // Any variant other than 0 takes this branch, so first and second must hold a Modifier
            // and a Function0, or the casts throw ClassCastException.
            default:
                Modifier modifier = (Modifier) this.first;
                Function0 onClick = (Function0) this.second;
                Composer buttonComposer = (Composer) p1;
                ((Integer) p2).getClass();
                DoubleArrowButtonKt.DoubleArrowButton(RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt, buttonComposer, modifier, onClick);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 0: first holds the selection and second holds the list that case 0 casts back.
     */
    public ButtonComposableLambda(BetSelection betSelection, int firstInt, List list, int secondInt) {
        this.variant = 0;
        this.first = betSelection;
        this.firstInt = firstInt;
        this.second = list;
        this.secondInt = secondInt;
    }
}
