/*
 * Restart callback for showMarketCardHeader. It captures the header text, three state booleans, a
 * weight, a color, a click action, an action invoker and a content lambda, and replays the call
 * with them followed by the composer and a forced flag value.
 */
package gr.valdelor.sportsbook.preeventpage;

import renlaFen.presentation.CapturedActionInvoker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextBlockContent implements Function2 {
    public final String text;
    /**
     * enabled, selected and visible are adjacent booleans forwarded by position. Swapping any two
     * would compile but change the header's state.
     */
    public final boolean enabled;
    public final boolean selected;
    public final boolean visible;
    public final float weight;
    /**
     * Raw long color, the unboxed form of a Compose Color.
     */
    public final long color;
    public final Function0<Unit> onClick;
    public final CapturedActionInvoker model;
    public final ComposableLambdaImpl content;

    public TextBlockContent(
            final String text,
            final boolean enabled,
            final boolean selected,
            final boolean visible,
            final float weight,
            final long color,
            final Function0<Unit> onClick,
            final CapturedActionInvoker model,
            final ComposableLambdaImpl content,
            final int i
    ) {
        this.text = text;
        this.enabled = enabled;
        this.selected = selected;
        this.visible = visible;
        this.weight = weight;
        this.color = color;
        this.onClick = onClick;
        this.model = model;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        final Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // Only the force bit is passed, so the original change bits are not reused.
        final int b = RecomposeScopeImplKt.updateChangedFlags(1);

        // Keep this argument order identical to the field order above when showMarketCardHeader
        // changes.
        PreEventMarketCardComposablesKt.showMarketCardHeader(
                this.text,
                this.enabled,
                this.selected,
                this.visible,
                this.weight,
                this.color,
                this.onClick,
                this.model,
                this.content,
                composer,
                b
        );

        return Unit.INSTANCE;
    }
}
