/*
 * Restart callback for showCardContainer. It captures a modifier, two booleans, a Color object, a
 * raw long color, a content lambda and two ints, then replays the call with the composer between
 * them.
 */
package gr.valdelor.sportsbook.preeventpage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierBlockContent implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean checked;
    /**
     * Held only to forward to showCardContainer.
     */
    public final androidx.compose.ui.graphics.Color shape;
    public final long color;
    public final ComposableLambdaImpl content;
    /**
     * Carries the original changed flags. invoke ORs it with 1 and passes the result as the flags
     * argument.
     */
    public final int width;
    /**
     * Passed as the last int argument of showCardContainer, after the composer and the flags.
     */
    public final int height;

    public ModifierBlockContent(
            final Modifier modifier,
            final boolean enabled,
            final boolean checked,
            final androidx.compose.ui.graphics.Color shape,
            final long color,
            final ComposableLambdaImpl content,
            final int width,
            final int height
    ) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.checked = checked;
        this.shape = shape;
        this.color = color;
        this.content = content;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        final Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // Example: width = 2 gives b = 3, the original bits plus the force bit.
        final int b = RecomposeScopeImplKt.updateChangedFlags(width | 1);

        PreEventMarketCardComposablesKt.showCardContainer(
                this.modifier,
                this.enabled,
                this.checked,
                this.shape,
                this.color,
                this.content,
                composer,
                b,
                this.height
        );

        return Unit.INSTANCE;
    }
}
