/*
 * Holds the text, modifier and two int values for one of three text composables, and calls that
 * composable again when invoked with a Composer; id picks the target. The String constructor
 * serves ids 0 and 1, whose branches cast text to String. The AnnotatedString constructor fixes id
 * 2, whose branch casts text to AnnotatedString, so text's runtime type must match the id or the
 * cast throws ClassCastException.
 */
package com.selrinix.casino.ui.composables.gameInfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import com.selrinix.casino.ui.composables.gameTiles.GameTagKt;

import gr.valdelor.sportsbook.incidents.FootballIncidentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeTextLambda implements Function2 {
    // Selects which composable invoke() restarts.
    public final int id;
    /**
     * Typed as CharSequence so one field can carry either a String or an AnnotatedString.
     */
    public final CharSequence text;
    public final int firstFlags;
    public final Modifier modifier;
    public final int secondFlags;

    public ComposeTextLambda(int firstFlags, int secondFlags, int id, Modifier modifier, String text) {
        this.id = id;
        this.text = text;
        this.firstFlags = firstFlags;
        this.modifier = modifier;
        this.secondFlags = secondFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The runtime's Integer argument is unboxed but unused. For ids 0 and 1, firstFlags goes
        // through unchanged and secondFlags | 1 becomes the mask. The default branch swaps these
        // roles: firstFlags 4 gives updateChangedFlags(5), and secondFlags is passed as is.
        switch (this.id) {
            case 0:
                Composer $composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                GameInfoComposableKt.IconLabel((String) this.text, this.modifier, $composer, this.firstFlags, RecomposeScopeImplKt.updateChangedFlags(this.secondFlags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer $composer1 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                GameTagKt.GameTagLabel((String) this.text, this.modifier, $composer1, this.firstFlags, RecomposeScopeImplKt.updateChangedFlags(this.secondFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer $composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                FootballIncidentsKt.ScoreBadge((AnnotatedString) this.text, this.modifier, $composer2, RecomposeScopeImplKt.updateChangedFlags(this.firstFlags | 1), this.secondFlags);
                return Unit.INSTANCE;
        }
    }

    public ComposeTextLambda(AnnotatedString annotatedString, Modifier modifier, int firstFlags, int secondFlags) {
        this.id = 2;
        this.text = annotatedString;
        this.modifier = modifier;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }
}
