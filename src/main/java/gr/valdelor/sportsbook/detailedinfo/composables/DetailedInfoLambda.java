/*
 * Packs one of three composable calls into a single Function2 that a recompose scope can invoke
 * with a Composer and an int: kind picks the target, capture holds its one argument and slot
 * carries an int passed along.
 */
package gr.valdelor.sportsbook.detailedinfo.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import trivia.presentation.components.TriviaInfoComponents;

public final class DetailedInfoLambda implements Function2 {
    /**
     * Kind 0 calls ShapedSkeleton, kind 1 calls NoDataContent, and any other value falls through
     * to TriviaInfoAction.
     */
    public final int kind;
    /**
     * Cast to a RoundedCornerShape, Modifier or Function0 depending on kind; a mismatch throws
     * ClassCastException when invoked.
     */
    public final Object capture;
    /**
     * For kind 0 and the default case, slot is ORed with 1 and used as the changed flags; for kind
     * 1 it is passed as a separate last argument.
     */
    public final int slot;

    public DetailedInfoLambda(int slot, int kind, Object capture) {
        this.kind = kind;
        this.capture = capture;
        this.slot = slot;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The Integer argument is only cast and touched, so a null or non-Integer value fails at
        // once; its value is never used.
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.foundation.shape.RoundedCornerShape shape = (androidx.compose.foundation.shape.RoundedCornerShape) this.capture;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Setting bit 0 forces the restarted call to run its body instead of skipping
                    // it.
                    DetailedInfoSection.ShapedSkeleton(shape, composer, RecomposeScopeImplKt.updateChangedFlags(this.slot | 1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Modifier modifier = (Modifier) this.capture;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Here the changed flags are always updateChangedFlags(1), and slot goes in as
                    // the final argument.
                    gr.valdelor.sportsbook.ui.composables.stats.quickstatsdialog.QuickStatsComposablesKt.NoDataContent(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.slot);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function0 onClick = (Function0) this.capture;
                    Composer composer = (Composer) first;
                    ((Integer) second).intValue();
                    TriviaInfoComponents.TriviaInfoAction(onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.slot | 1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Always builds a kind 1 instance that wraps a Modifier for NoDataContent.
     */
    public DetailedInfoLambda(Modifier capture, int changed, int slot) {
        this.kind = 1;
        this.capture = capture;
        this.slot = slot;
    }
}
