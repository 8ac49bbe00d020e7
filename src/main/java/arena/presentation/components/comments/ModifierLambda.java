/*
 * Lets Compose restart one of three composables that take only a Modifier and an int:
 * CommentsDivider, informativeLabel or MarketCardsComposables.Content. The variant chosen at
 * construction picks which call invoke makes. For variants 0 and 2, value serves as changed flags,
 * but for variant 1 it is a plain argument.
 */
package arena.presentation.components.comments;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.informativelabel.InformativeLabel;
import gr.valdelor.sportsbook.betcopilot.ui.components.MarketCardsComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierLambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int variant;
    /**
     * Holds either the caller's changed flags or an ordinary int argument, depending on the
     * variant.
     */
    public final int value;
    public final Modifier modifier;

    /**
     * Always creates variant 1. The changed argument is not stored, because invoke uses the fixed
     * 49 instead.
     */
    public ModifierLambda(int value, Modifier modifier, int changed) {
        this.variant = 1;
        this.value = value;
        this.modifier = modifier;
    }

    /**
     * Used for variants 0 and 2, where value carries the changed flags. Any variant other than 0
     * and 1 reaches the default branch.
     */
    public ModifierLambda(Modifier modifier, int value, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Variants 0 and 2 OR the stored value with 1 before updateChangedFlags; variant 1 passes the fixed 49
        // and the value goes through as an ordinary argument.
        switch (variant) {
            case 0:
                CommentsComposables2.CommentsDivider(RecomposeScopeImplKt.updateChangedFlags(this.value | 1), composer, this.modifier);
                return Unit.INSTANCE;
            case 1:
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                InformativeLabel.informativeLabel(this.modifier, composer, this.value, changedFlags);
                return Unit.INSTANCE;
            default:
                MarketCardsComposables.Content(RecomposeScopeImplKt.updateChangedFlags(this.value | 1), composer, this.modifier);
                return Unit.INSTANCE;
        }
    }
}
