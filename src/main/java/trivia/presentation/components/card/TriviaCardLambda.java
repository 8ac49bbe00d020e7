/*
 * Restart callback that calls TriviaCard.Render again with the modifier, card type, color,
 * elevation, border width, enabled and blur flags and content captured when the restart scope was
 * updated. It also keeps the original changed and flags values, so a repeated render resolves
 * defaults and compares parameters the same way as the original call.
 */
package trivia.presentation.components.card;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import trivia.presentation.models.TriviaCardType;

public final class TriviaCardLambda implements Function2 {
    public final Modifier modifier;
    public final TriviaCardType type;
    public final long color;
    public final float elevation;
    public final float borderWidth;
    public final boolean enabled;
    public final boolean blur;
    public final Function2 content;
    public final int changed;
    public final int flags;

    public TriviaCardLambda(Modifier modifier, TriviaCardType type, long color, float elevation, float borderWidth, boolean enabled, boolean blur, Function2 content, int changed, int flags) {
        this.modifier = modifier;
        this.type = type;
        this.color = color;
        this.elevation = elevation;
        this.borderWidth = borderWidth;
        this.enabled = enabled;
        this.blur = blur;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The low bit is ORed into the captured changed value before updateChangedFlags, so
        // Render's shouldExecute check runs the body instead of skipping.
        int dirty = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Because flags is passed unchanged, parameters that were omitted originally get their
        // defaults again on each repeated call.
        TriviaCard.Render(modifier, type, color, elevation, borderWidth, enabled, blur, content, composer, dirty, flags);
        return Unit.INSTANCE;
    }
}
