/*
 * A composable slot that, when invoked with a composer, draws either a bottom sheet title row or a
 * drop down button. It passes the same title and action callback to whichever one it picks.
 */
package common.composables.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import gr.valdelor.sportsbook.ui.composables.dropdownmenu.DropDownButtonLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BottomSheetSlot implements Function2 {
    // 0 shows the title row, any other value the drop down button
    public final int variant;
    public final String title;
    public final Function0 onAction;

    public BottomSheetSlot(String title, Function0 onAction, int i, int variant) {
        this.variant = variant;
        this.title = title;
        this.onAction = onAction;
    }

    /**
     * Each branch hands its callee fixed flags through updateChangedFlags (1 for the title row, 49
     * for the button) and returns Unit.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        switch (variant) {
            case 0:
                BottomSheetTitleKt.TitleRow(RecomposeScopeImplKt.updateChangedFlags(1), composer, title, onAction);
                return Unit.INSTANCE;
            default:
                DropDownButtonLayout.DropDownButton(RecomposeScopeImplKt.updateChangedFlags(49), composer, title, onAction);
                return Unit.INSTANCE;
        }
    }
}
