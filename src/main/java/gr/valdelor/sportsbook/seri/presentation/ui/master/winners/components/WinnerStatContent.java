/*
 * Keeps the seven arguments of WinnerScoreRowKt.WinnerScoreRow and replays that call each time
 * this object is invoked with a Composer and an int; the untyped invoke unboxes its arguments,
 * delegates, and returns Unit.INSTANCE.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.winners.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WinnerStatContent implements Function2 {
    public final Modifier $rowModifier;
    public final float $horizontalPadding;
    public final String $contestant;
    public final String $timeStr;
    public final long $containerColor;
    public final TextStyle $contestantStyle;
    public final TextStyle $scoreStyle;

    public WinnerStatContent(Modifier rowModifier, float horizontalPadding, String contestant, String timeStr, long containerColor, TextStyle contestantStyle, TextStyle scoreStyle, int changed) {
        this.$rowModifier = rowModifier;
        this.$horizontalPadding = horizontalPadding;
        this.$contestant = contestant;
        this.$timeStr = timeStr;
        this.$containerColor = containerColor;
        this.$contestantStyle = contestantStyle;
        this.$scoreStyle = scoreStyle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Passing anything other than a Composer and an Integer throws ClassCastException at these
        // casts.
        invoke((Composer) composerArg, ((Integer) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The changed argument is ignored; the row always receives the flags updateChangedFlags
        // computes from 1, with 0 as the final argument.
        WinnerScoreRowKt.WinnerScoreRow(this.$rowModifier, this.$horizontalPadding, this.$contestant, this.$timeStr, this.$containerColor, this.$contestantStyle, this.$scoreStyle, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
    }
}
