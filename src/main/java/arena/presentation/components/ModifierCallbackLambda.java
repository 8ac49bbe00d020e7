/*
 * Defers one of six composables, chosen by id, until a Composer is available; each of them takes a
 * Modifier and a Function0 callback. invoke() casts its first argument to Composer and passes the
 * mask, Composer, modifier and action in a fixed order. Any id from 5 upward, or a negative one,
 * reaches TitleRow. The two constructors differ only in parameter order and set the same fields.
 */
package arena.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import casino.composables.reliablefreespins.RfsGameSelectionScreenKt;

import com.selrinix.casino.spotlight.presentation.composables.SpotlightComposablesKt;
import com.selrinix.casino.ui.composables.gameInfo.GameInfoSkeletons;

import calendar.v3.presentation.ui.components.ErrorPageComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import prireNia.ui.composables.UnifiedOfferPageSkeleton;

public final class ModifierCallbackLambda implements Function2 {
    // Selects which composable invoke() calls.
    public final int id;
    public final Modifier modifier;
    /**
     * Handed to the target unchanged; invoke() never calls it directly.
     */
    public final Function0 action;

    /**
     * Takes the Modifier first; it sets the same id, modifier and action fields as the constructor
     * that takes the action first.
     */
    public ModifierCallbackLambda(Modifier modifier, Function0 action, int changed, int id) {
        this.id = id;
        this.modifier = modifier;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.id) {
            case 0:
                SeeAllDuelsButtonKt.SeeAllDuelsButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.action);
                return Unit.INSTANCE;
            case 1:
                ErrorPageComponents.ErrorPage(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.action);
                return Unit.INSTANCE;
            case 2:
                // Only this target gets RecomposeScopeImplKt.updateChangedFlags(49) instead of RecomposeScopeImplKt.updateChangedFlags(1), a fixed changed mask that
                // sets more bits than the lowest one.
                RfsGameSelectionScreenKt.PendingAssignmentContent(RecomposeScopeImplKt.updateChangedFlags(49), composer, this.modifier, this.action);
                return Unit.INSTANCE;
            case 3:
                SpotlightComposablesKt.DrawBackground(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.action);
                return Unit.INSTANCE;
            case 4:
                GameInfoSkeletons.SkeletonList(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.action);
                return Unit.INSTANCE;
            // Catches id 5 and any other value not matched above.
            default:
                UnifiedOfferPageSkeleton.TitleRow(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.action);
                return Unit.INSTANCE;
        }
    }

    /**
     * The same as the first constructor with the action and Modifier swapped, so callers holding
     * either argument first build an identical object.
     */
    public ModifierCallbackLambda(Function0 action, Modifier modifier, int changed, int id) {
        this.id = id;
        this.action = action;
        this.modifier = modifier;
    }
}
