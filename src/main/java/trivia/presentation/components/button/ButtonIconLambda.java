/*
 * Restart callback that calls TriviaButtonKt.ButtonLabel again with the text, container and
 * content colors, shape, border width and modifier captured at construction. The Composer is taken
 * from the first argument, and the second argument is only cast to Integer.
 */
package trivia.presentation.components.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonIconLambda implements Function2 {
    public final String text;
    public final long containerColor;
    public final long contentColor;
    public final Shape shape;
    public final float borderWidth;
    public final Modifier modifier;
    public final int changed;
    public final int flags;

    public ButtonIconLambda(String text, long containerColor, long contentColor, Shape shape, float borderWidth, Modifier modifier, int changed, int flags) {
        this.text = text;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.shape = shape;
        this.borderWidth = borderWidth;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The low bit is ORed into the captured changed value so the repeated call is forced,
        // while flags is passed through untouched as the last argument.
        int dirty = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TriviaButtonKt.ButtonLabel(text, containerColor, contentColor, shape, borderWidth, modifier, composer, dirty, this.flags);
        return Unit.INSTANCE;
    }
}
