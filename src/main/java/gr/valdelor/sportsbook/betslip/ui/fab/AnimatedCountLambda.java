/*
 * Draws an animated count for the floating betslip button. When the composer does not allow a
 * skip, it passes three things to the animation call: the stored count, a transition spec kept in
 * the composition, and the shared content lambda lambda1. The spec lives in the slot table, so it
 * is built on the first pass and then reused.
 */
package gr.valdelor.sportsbook.betslip.ui.fab;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.layout.r3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnimatedCountLambda implements Function2 {
    /**
     * Count captured at construction; it is boxed to an Integer on each run before being handed
     * on.
     */
    public final int $targetCount;

    public AnimatedCountLambda(int targetCount) {
        this.$targetCount = targetCount;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The low two bits of the changed flags equal 2 when no input changed. shouldExecute
        // combines that with bit 0 to choose between running the body and skipping the whole
        // group.
        if (composer.shouldExecute((((Integer) changedArg).intValue() & 3) != 2, ((Integer) changedArg).intValue() & 1)) {
            Integer targetCount = this.$targetCount;
            ComposerKt.sourceInformationMarkerStart(composer, -238106823, "");
            // Remembered transition spec, created once per composition slot
            Object transitionSpec = composer.rememberedValue();
            // An empty slot means this is the first pass. The spec is keyed on no input, so once
            // written back it is never rebuilt for this slot.
            if (transitionSpec == Composer.Companion.getEmpty()) {
                transitionSpec = new r3(20);
                composer.updateRememberedValue(transitionSpec);
            }
            ComposerKt.sourceInformationMarkerEnd(composer);
            AnimatedContentKt.b(targetCount, null, (Function1) transitionSpec, null, null, null, FabComposableLambdas.lambda1, composer, 1573248, 58);
        } else {
            // Nothing is emitted on a skip; the group keeps what it drew last time.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
