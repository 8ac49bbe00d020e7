/*
 * Restart callback that calls TriviaButtonVariants.selectedButton again with the rounded shape,
 * border width, content lambda and modifier captured at construction. The changed constructor
 * argument is not stored.
 */
package trivia.presentation.components.button.backgroundVariants;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectedButtonLambda implements Function2 {
    public final RoundedCornerShape shape;
    public final float borderWidth;
    public final ComposableLambdaImpl content;
    public final Modifier modifier;

    public SelectedButtonLambda(RoundedCornerShape shape, float borderWidth, ComposableLambdaImpl content, Modifier modifier, int changed) {
        this.shape = shape;
        this.borderWidth = borderWidth;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Uses the fixed value 385 through updateChangedFlags, whatever changed value was given to
        // the constructor.
        int dirty = RecomposeScopeImplKt.updateChangedFlags(385);
        // The trailing 0 is always passed as the last argument of selectedButton.
        TriviaButtonVariants.selectedButton(shape, borderWidth, content, modifier, composer, dirty, 0);
        return Unit.INSTANCE;
    }
}
