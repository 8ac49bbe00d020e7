/*
 * Replays one of two screen-level composable calls with arguments captured at construction.
 * classId 0 draws the selected-game content of the free-spins game selection from a pending
 * selection, a game model and two callbacks. Any other value draws the game play route from a view
 * model, its actions, a web view controller factory and a Function2. Both branches pass the stored
 * modifier just before the composer, use constant flags, and never read the second invoke
 * argument.
 */
package casino.composables.reliablefreespins;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import casino.viewModels.reliablefreespins.RfsEligibleGameUiModel;
import casino.viewModels.reliablefreespins.RfsGameSelectionState;

import com.selrinix.casino.gameplay.presentation.GamePlayActions;
import com.selrinix.casino.gameplay.presentation.GamePlayRouteKt;
import com.selrinix.casino.gameplay.presentation.GamePlayViewModel;
import com.selrinix.casino.gameplay.presentation.webview.GameWebViewController;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    // Selects which composable body this instance runs.
    public final int classId;
    public final Object $state;
    /**
     * Holds the eligible game model in branch 0 and the GamePlayActions otherwise.
     */
    public final Object $content;
    public final Object $onNavigateBack;
    /**
     * Holds a Function0 in branch 0 and a Function2 in the default branch, which is why it is
     * typed as the common Function supertype.
     */
    public final Function $onOpenLimits;
    /**
     * Modifier forwarded to both calls, despite the field name.
     */
    public final Modifier $this_DropDownElements;

    /**
     * The first int is not stored, because invoke takes its flags from constants.
     */
    public ScreenLambda(int n, int n2, Modifier modifier, Object state, Object object, Object object2, Function function) {
        this.classId = n2;
        this.$state = state;
        this.$content = object;
        this.$onNavigateBack = object2;
        this.$onOpenLimits = function;
        this.$this_DropDownElements = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.classId) {
            case 0: {
                RfsGameSelectionState.PendingSelection state = (RfsGameSelectionState.PendingSelection) this.$state;
                RfsEligibleGameUiModel content = (RfsEligibleGameUiModel) this.$content;
                Function0 onNavigateBack = (Function0) this.$onNavigateBack;
                Function0 onOpenLimits = (Function0) this.$onOpenLimits;
                Composer composer = (Composer) object;
                int changed = RecomposeScopeImplKt.updateChangedFlags(24577);
                RfsGameSelectionScreenKt.SelectedGameContent(state, content, onNavigateBack, onOpenLimits, this.$this_DropDownElements, composer, changed);
                return Unit.INSTANCE;
            }
            // Handles classId 1 and every other value except 0.
            default: {
                GamePlayViewModel state = (GamePlayViewModel) this.$state;
                GamePlayActions content = (GamePlayActions) this.$content;
                GameWebViewController.ControllerFactory onNavigateBack = (GameWebViewController.ControllerFactory) this.$onNavigateBack;
                Function2 onOpenLimits = (Function2) this.$onOpenLimits;
                Composer composer = (Composer) object;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                GamePlayRouteKt.GamePlayRoute(state, content, onNavigateBack, onOpenLimits, this.$this_DropDownElements, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
