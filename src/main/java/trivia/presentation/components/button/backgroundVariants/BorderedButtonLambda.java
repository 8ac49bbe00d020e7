/*
 * Restart callback that calls TriviaButtonVariants.borderedButton again with the Shape stored in
 * the field named color, the border width, the content lambda and the modifier. The constructor's
 * changed argument is not stored.
 */
package trivia.presentation.components.button.backgroundVariants;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BorderedButtonLambda implements Function2 {
    public final Shape color;
    public final float borderWidth;
    public final ComposableLambdaImpl content;
    public final Modifier modifier;

    public BorderedButtonLambda(Shape color, float borderWidth, ComposableLambdaImpl content, Modifier modifier, int changed) {
        this.color = color;
        this.borderWidth = borderWidth;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Every call uses the fixed value 385, passed through updateChangedFlags, instead of any
        // per-call change state.
        int dirty = RecomposeScopeImplKt.updateChangedFlags(385);
        TriviaButtonVariants.borderedButton(color, borderWidth, this.content, modifier, composer, dirty);
        return Unit.INSTANCE;
    }
}
