/*
 * Stores every argument of TriviaReactionButtonsKt.drawArcEmoji except the composer, so that a
 * recomposition can call it again with the same values. Each invoke casts its first argument to
 * the composer and ignores the second.
 */
package trivia.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReactionButtonsLambda implements Function2 {
    public final String $text;
    public final int $count;
    public final float $width;
    public final float $height;
    public final boolean $enabled;
    public final Function0<Unit> $onClick;
    public final int $changed;

    /**
     * The constructor arguments follow drawArcEmoji's parameter order, with the changed mask last.
     */
    public ReactionButtonsLambda(
            String string,
            int n,
            float f,
            float f2,
            boolean z,
            Function0<Unit> function0,
            int i2
    ) {
        this.$text = string;
        this.$count = n;
        this.$width = f;
        this.$height = f2;
        this.$enabled = z;
        this.$onClick = function0;
        this.$changed = i2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        TriviaReactionButtonsKt.drawArcEmoji(
                this.$text,
                this.$count,
                this.$width,
                this.$height,
                this.$enabled,
                this.$onClick,
                $composer,
                RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1)
        );
        return Unit.INSTANCE;
    }
}
