/*
 * Holds ProgressBar's arguments so that the restart scope ProgressBar registers can call it again
 * with the composer the runtime passes in. The second invoke argument is not read, and the last
 * constructor int is not stored.
 */
package trivia.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressBarLambda implements Function2 {
    public final float $maxValue;
    public final float $value;
    public final Modifier $modifier;
    public final float $strokeWidth;
    public final long $trackColor;
    public final long $progressColor;

    public ProgressBarLambda(
            float f,
            float f2,
            Modifier modifier,
            float f3,
            long j,
            long j2,
            int i3
    ) {
        this.$maxValue = f;
        this.$value = f2;
        this.$modifier = modifier;
        this.$strokeWidth = f3;
        this.$trackColor = j;
        this.$progressColor = j2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        // The fixed mask 385 is 256 + 128 + 1. Its bit 0 makes ProgressBar's masked dirty value
        // differ from 74898, and it is also the bit ProgressBar reads through dirty & 1, so the
        // body runs.
        ProgressBarKt.ProgressBar(
                this.$maxValue,
                this.$value,
                this.$modifier,
                this.$strokeWidth,
                this.$trackColor,
                this.$progressColor,
                $composer,
                RecomposeScopeImplKt.updateChangedFlags(385)
        );
        return Unit.INSTANCE;
    }
}
