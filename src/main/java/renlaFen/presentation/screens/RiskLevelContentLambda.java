/*
 * Compose Function2 with two kinds. Kind 0 replays RenlaFenFinalScreen with a RenlaFenState, a
 * modifier and three callbacks. Kind 1 replays RiskLevelBottomSheet with a RiskLevelState, a
 * SheetState and two Function1 callbacks. The constructor that is used sets kind, so the same
 * fields hold different types per kind, and invoke() casts extra and action back accordingly.
 */
package renlaFen.presentation.screens;

import renlaFen.presentation.RenlaFenState;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.mvi.UiState;

import common.services.responsible_gaming.risk_level.ui.RiskLevelBottomSheetKt;
import common.services.responsible_gaming.risk_level.ui.RiskLevelState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RiskLevelContentLambda implements Function2 {
    // Selects which composable invoke() renders
    public final int kind;
    public final UiState state;
    public final Function1 callback;
    public final Modifier modifier;
    public final Object extra;
    /**
     * Holds a Function0 for kind 0 and a Function1 for kind 1, which is why the field has the
     * common kotlin.Function type.
     */
    public final kotlin.Function action;

    /**
     * Puts function0 in extra and function02 in action; kind 0 reads them back as the third and
     * fourth screen arguments.
     */
    public RiskLevelContentLambda(RenlaFenState renlaFenState, Modifier modifier, Function0 function0, Function0 function02, Function1 function1, int i) {
        this.kind = 0;
        this.state = renlaFenState;
        this.modifier = modifier;
        this.extra = function0;
        this.action = function02;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any kind other than 0 takes the bottom-sheet branch.
        switch (this.kind) {
            case 0: {
                // The state is cast down from UiState; a mismatched state type throws
                // ClassCastException here.
                RenlaFenState renlaFenState = (RenlaFenState) this.state;
                Function0 function0 = (Function0) this.extra;
                Function0 function02 = (Function0) this.action;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Kind 0 passes the fixed value 49 to updateChangedFlags, while kind 1 passes 1.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                RenlaFenFinalScreenKt.RenlaFenFinalScreen(renlaFenState, this.modifier, function0, function02, this.callback, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                RiskLevelState riskLevelState = (RiskLevelState) this.state;
                SheetState sheetState = (SheetState) this.extra;
                // action must hold a Function1 in this kind, whereas in kind 0 it is cast to
                // Function0.
                Function1 function1 = (Function1) this.action;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Here the callback goes second, before the modifier, whereas the final screen
                // takes it last.
                RiskLevelBottomSheetKt.RiskLevelBottomSheet(riskLevelState, this.callback, this.modifier, sheetState, function1, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets kind 1 and stores the sheet state in extra and the second Function1 in action.
     */
    public RiskLevelContentLambda(RiskLevelState riskLevelState, Function1 function1, Modifier modifier, SheetState sheetState, Function1 function12, int i) {
        this.kind = 1;
        this.state = riskLevelState;
        this.callback = function1;
        this.modifier = modifier;
        this.extra = sheetState;
        this.action = function12;
    }
}
