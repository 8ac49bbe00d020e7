/*
 * Holds the arguments of one of three composables: ArenaCommentsSheetComposables.SideSheetContent,
 * ExitIntentSheet or RewardsSection. This lets Compose re-run the call from a Function2 of
 * Composer and changed flags. The constructor used fixes the variant and fills the generic fields.
 * invoke casts the fields back and forwards the stored changed value, ORed with 1, to the chosen
 * composable.
 */
package arena.presentation.components.comments;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import arena.presentation.models.ArenaCommentsSheetSideUiModel;
import arena.presentation.models.ArenaSide;

import common.helpers.RewardsHelper;

import com.selrinix.casino.betanojackpots.presentation.composables.exitintent.ExitIntentSheetKt;
import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotsGamesState;

import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.RewardsSection;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentComposeLambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int variant;
    /**
     * These slots are untyped, and their types depend on the variant. For example, first is a
     * Modifier in variant 2, an ArenaSide in variant 0 and the games state in variant 1.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * This is the one field typed as Function0 in every variant, so it is passed through without a
     * cast.
     */
    public final Function0 callback;
    /**
     * Holds the caller's changed flags, kept for the restart and altered only by the OR with 1 in
     * invoke.
     */
    public final int changed;

    /**
     * Variant 2. Its parameter order differs from the other constructors: the Modifier comes
     * first, and there is no second Function0, so fourth holds the RewardsHelper.
     */
    public ContentComposeLambda(Modifier first, String second, List third, RewardsHelper fourth, Function0 callback,
            int changed) {
        this.variant = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.callback = callback;
        this.changed = changed;
    }

    public ContentComposeLambda(ArenaSide first, ArenaCommentsSheetSideUiModel second, Function1 third,
            Function0 callback, Function0 fourth, int changed) {
        this.variant = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.callback = callback;
        this.fourth = fourth;
        this.changed = changed;
    }

    public ContentComposeLambda(BetanoJackpotsGamesState first, Function2 second, Function3 third, Function0 callback,
            Function0 fourth, int changed) {
        this.variant = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.callback = callback;
        this.fourth = fourth;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // These casts run before the switch, so every variant needs a Composer and a non-null
        // Integer, or the call throws before any dispatch happens.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // All three variants OR the stored changed flags with 1 before updateChangedFlags, for example 0 becomes
        // RecomposeScopeImplKt.updateChangedFlags(1).
        switch (this.variant) {
            case 0:
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ArenaCommentsSheetComposables.SideSheetContent((ArenaSide) this.first, (ArenaCommentsSheetSideUiModel) this.second, (Function1) this.third, this.callback, (Function0) this.fourth, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ExitIntentSheetKt.ExitIntentSheet((BetanoJackpotsGamesState) this.first, (Function2) this.second, (Function3) this.third, this.callback, (Function0) this.fourth, composer, changedFlags2);
                return Unit.INSTANCE;
            // Variant 2 and any unknown variant take this branch and call RewardsSection.
            default:
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                RewardsSection.RewardsSection((Modifier) this.first, (String) this.second, (List) this.third, (RewardsHelper) this.fourth, this.callback, composer, changedFlags3);
                return Unit.INSTANCE;
        }
    }
}
