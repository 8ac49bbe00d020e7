/*
 * Holds every argument of a GlassCard call so the card can be composed again through the Function2
 * form. invoke takes the Composer from its first argument and only null-checks the Integer. It
 * then forwards the stored title, modifier, spacing, content, header and default flags unchanged.
 */
package arena.presentation.components.markets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MarketCardLambda implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final float spacing;
    public final Function2 content;
    public final ComposableLambdaImpl header;
    public final int changed;
    public final int defaultFlags;

    public MarketCardLambda(String title, Modifier modifier, float spacing, Function2 content, ComposableLambdaImpl header, int changed, int defaultFlags) {
        this.title = title;
        this.modifier = modifier;
        this.spacing = spacing;
        this.content = content;
        this.header = header;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing with 1 sets bit 0 of the stored flags before updateChangedFlags adjusts them. For
        // example, a stored 4 goes in as 5, and a stored 5 stays 5.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        MarketComponents2.GlassCard(this.title, this.modifier, this.spacing, this.content, this.header, composer, updatedChanged, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
