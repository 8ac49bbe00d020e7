/*
 * Restart lambda that redraws a countdown. It keeps the color, the current count pair, the
 * modifier and the caller's flags, and each call renders CountdownTimer.CountdownText again with
 * them on the given composer.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.state.CountdownUnitPair;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CountdownLambda implements Function2 {
    public final long $color;
    public final CountdownUnitPair $currentCount;
    public final Modifier $modifier;
    public final int $changedFlags;

    public CountdownLambda(long j, CountdownUnitPair countdownUnitPair, Modifier modifier, int i) {
        this.$color = j;
        this.$currentCount = countdownUnitPair;
        this.$modifier = modifier;
        this.$changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The int argument is unboxed but not used; the flags come from the captured value
        // instead.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing 1 sets bit 0 of the changed flags, which forces CountdownText to run instead of
        // skipping. For example, captured flags 6 become 7 before going through
        // updateChangedFlags.
        CountdownTimer.CountdownText(this.$color, this.$currentCount, this.$modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1));
        return Unit.INSTANCE;
    }
}
