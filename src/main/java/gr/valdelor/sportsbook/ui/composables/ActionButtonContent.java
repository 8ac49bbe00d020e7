/*
 * Re-runs one action button: it holds every argument of a single ActionButton call and, when
 * invoked with a composer, calls ActionButtonKt.ActionButton again with those same values. The
 * stored changed mask is forwarded with its lowest bit added, and the default mask is passed
 * exactly as stored, so the re-run sees the inputs of the first call.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ActionButtonContent implements Function2 {
    public final Modifier modifier;
    public final androidx.compose.material3.ButtonColors buttonColors;
    public final androidx.compose.ui.graphics.Shape shape;
    public final androidx.compose.foundation.BorderStroke border;
    public final androidx.compose.foundation.layout.PaddingValues contentPadding;
    public final androidx.compose.material3.m0 elevation;
    public final Function0 onClick;
    public final Function3 content;
    /**
     * Changed-flags mask of the first call; each re-run adds the lowest bit to it before it goes
     * through updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Default-parameter mask, handed to ActionButton unchanged on every invocation.
     */
    public final int defaultFlags;

    public ActionButtonContent(Modifier modifier, androidx.compose.material3.ButtonColors buttonColors, androidx.compose.ui.graphics.Shape shape,
            androidx.compose.foundation.BorderStroke border, androidx.compose.foundation.layout.PaddingValues contentPadding,
            androidx.compose.material3.m0 elevation, Function0 onClick, Function3 content, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.buttonColors = buttonColors;
        this.shape = shape;
        this.border = border;
        this.contentPadding = contentPadding;
        this.elevation = elevation;
        this.onClick = onClick;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The integer argument is only cast and null-checked, and its value is ignored; the mask
        // comes from changedFlags instead. The lowest bit added here is the same bit the other
        // content lambdas in this package pass to shouldExecute as its second argument, so the
        // button body runs rather than being skipped.
        ActionButtonKt.ActionButton(this.modifier, this.buttonColors, this.shape, this.border, this.contentPadding, this.elevation, this.onClick, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
