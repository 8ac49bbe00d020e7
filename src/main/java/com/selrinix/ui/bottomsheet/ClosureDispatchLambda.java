/*
 * Function2 shared by four composable calls, chosen through switching_field: a sheet title, a rank
 * badge, a game info icon, and a palette-wrapped gameplay route for a fragment. Each constructor
 * fixes the variant and the one captured argument. Cases 0–2 act as restart lambdas that forward a
 * stored changed mask. The last case is itself a composable body that checks its own skip flags
 * before providing a color palette around GameplayRouteLambda.
 */
package com.selrinix.ui.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.raltefen.kds.ColorPalette;
import com.raltefen.kds.KdsTheme;

import com.selrinix.casino.betanojackpots.presentation.composables.gameplay.GameplayRouteLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import social.leaderboardPoints.presentation.points.LeaderboardPointsScreenKt;

import trivia.presentation.components.TriviaInfoComponents;
import trivia.presentation.entry.TriviaFragment;

public final class ClosureDispatchLambda implements Function2 {

    /**
     * Chooses the case in invoke. The values 0, 1 and 2 have their own cases, and any other value,
     * such as 3, goes to the fragment case.
     */
    public final int switching_field;

    public final int $$changed;

    public final Object argument;

    // The second argument is not used by this variant
    public ClosureDispatchLambda(int changed, int unused, Integer rank) {
        // This constructor always selects the rank-badge case, whatever its second argument holds.
        this.switching_field = 1;
        this.$$changed = changed;
        this.argument = rank;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.switching_field) {
            case 0:
                {
                    BottomSheetStyle sheetState = (BottomSheetStyle) this.argument;
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    // OR-ing in bit 1 sets the force flag, so the restarted title recomposes
                    // instead of skipping.
                    RaltefenBottomSheetKt.BottomSheetTitle(sheetState, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Integer rank = (Integer) this.argument;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    // The stored changed value is passed as RankBadge's first argument, and the
                    // flags are built from a fixed 1 rather than from the stored mask.
                    LeaderboardPointsScreenKt.RankBadge(this.$$changed, rank, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Function0 onClick = (Function0) this.argument;
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    TriviaInfoComponents.GameInfoIcon(onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    TriviaFragment fragment = (TriviaFragment) this.argument;
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    // The body is skipped only when the low bits of the incoming mask equal 2 and
                    // the composer allows it.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The route composes inside ProvideColorPalette, so it sees the palette
                        // built from KdsButtonConfig(0).
                        KdsTheme.ProvideColorPalette(new ColorPalette.KdsButtonConfig(0),
                                ComposableLambdaKt.composableLambda(composer, 393571435, true, new GameplayRouteLambda(this.$$changed, fragment)),
                                composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * General constructor that accepts any variant. The argument must match the cast used by that
     * variant's case, or invoke throws ClassCastException.
     */
    public ClosureDispatchLambda(int changed, int variant, Object argument) {
        this.switching_field = variant;
        this.argument = argument;
        this.$$changed = changed;
    }

    /**
     * Selects the fragment case through variant 3. Any other value outside 0–2 would reach the
     * same case.
     */
    public ClosureDispatchLambda(int changed, TriviaFragment fragment) {
        this.switching_field = 3;
        this.$$changed = changed;
        this.argument = fragment;
    }
}
