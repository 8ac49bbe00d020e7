/*
 * Renders one of four composables as a Compose content function that takes a Composer and a
 * changed mask. The general constructor takes classId, two generic slots and flag; the second
 * constructor fixes classId 3 for the gradient overlay. invoke casts primary and secondary back to
 * the types each branch needs and always calls its composable, without asking whether the group
 * could be skipped.
 */
package renbeTo.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.ui.themeSwitch.ThemeChoiceItem;
import com.selrinix.ui.themeSwitch.ThemeChoiceRowKt;
import gr.valdelor.sportsbook.ui.composables.tabs.CashoutTabsComposable;
import gr.valdelor.sportsbook.ui.composables.tabs.TabItem;
import trivia.presentation.components.ChatComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeRouteLambda implements Function2 {
    // Selects which composable this shared lambda class renders
    public final int classId;
    /**
     * Holds, by classId, a RenbeToViewModel, ThemeChoiceItem, TabItem or, for classId 3, a
     * Function0. An object of the wrong type throws ClassCastException in invoke.
     */
    public final Object primary;
    public final boolean flag;
    /**
     * Holds, by classId, a RenbeToActions, Function1, Function0 or Modifier.
     */
    public final Object secondary;

    /**
     * The changed argument is accepted but not stored; each branch passes RecomposeScopeImplKt.updateChangedFlags(1) instead.
     */
    public ComposeRouteLambda(int changed, int classId, Object primary, Object secondary, boolean flag) {
        this.classId = classId;
        this.primary = primary;
        this.flag = flag;
        this.secondary = secondary;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any classId other than 0, 1 or 2 reaches the default branch. For example, the general
        // constructor called with classId 7 renders the gradient overlay.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The incoming changed value is read and discarded; RecomposeScopeImplKt.updateChangedFlags(1) supplies the flags
                // used for the recomposition call.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                RenbeToRouteKt.RenbeToRoute((RenbeToViewModel) this.primary, this.flag, (RenbeToActions) this.secondary, composer, updatedChanged);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ThemeChoiceRowKt.ThemeChoiceRow((ThemeChoiceItem) this.primary, this.flag, (Function1) this.secondary, composer2, updatedChanged2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int updatedChanged3 = RecomposeScopeImplKt.updateChangedFlags(1);
                CashoutTabsComposable.Tab((TabItem) this.primary, this.flag, (Function0) this.secondary, composer3, updatedChanged3);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                // The argument order differs from the other branches: the changed flags and
                // composer come first, and secondary (the Modifier) is passed before primary (the
                // Function0).
                ChatComponents.gradientOverlay(RecomposeScopeImplKt.updateChangedFlags(1), composer4, (Modifier) this.secondary, (Function0) this.primary, this.flag);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets classId to 3 directly, storing the Function0 in primary and the Modifier in secondary
     * to match the default branch of invoke.
     */
    public ComposeRouteLambda(boolean flag, Function0 primary, Modifier secondary, int changed) {
        this.classId = 3;
        this.flag = flag;
        this.primary = primary;
        this.secondary = secondary;
    }
}
