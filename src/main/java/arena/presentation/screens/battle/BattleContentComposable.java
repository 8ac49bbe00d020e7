/*
 * Captures the arguments of one BattleMarketsSection call so Compose can run that call again.
 * Invoke takes the composer and an integer, rebuilds the changed flags from the saved ones, and
 * forwards the timer, state, both callbacks and the modifier unchanged.
 */
package arena.presentation.screens.battle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes the battle markets section composable.
 */
public final class BattleContentComposable implements Function2 {
    public final common.helpers.compose.Timer2 state;
    public final BattleScreenUiState viewModel;
    public final Function1 onAction;
    public final Function1 onNavigate;
    public final Modifier modifier;
    /**
     * These are the changed bits from the original call, reused on every re-run rather than taken
     * from the integer passed in.
     */
    public final int changedFlags;

    public BattleContentComposable(common.helpers.compose.Timer2 timer2, BattleScreenUiState battleScreenUiState, Function1 function1, Function1 function12, Modifier modifier, int i) {
        this.state = timer2;
        this.viewModel = battleScreenUiState;
        this.onAction = function1;
        this.onNavigate = function12;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The integer argument is only null-checked through getClass. The flags come from the
        // captured field instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is ORed in before updateChangedFlags converts the flags. For example, saved flags
        // 6 become 7.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The composer and flags are passed in the positions the composable expects after its own
        // parameters.
        BattleScreenComposables.BattleMarketsSection(this.state, this.viewModel, this.onAction, this.onNavigate, this.modifier, composer, i);
        return Unit.INSTANCE;
    }
}
