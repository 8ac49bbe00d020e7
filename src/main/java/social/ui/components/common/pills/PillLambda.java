/*
 * Restart block for Pill: it keeps the values of one call and re-runs Pill with them when the
 * runtime invokes it with a Composer. The stored flags are the change flags of the original call,
 * and extraFlags is passed through unchanged as Pill's last argument.
 */
package social.ui.components.common.pills;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PillLambda implements Function2 {
    public final long containerColor;
    public final ComposableLambdaImpl content;
    public final BorderStroke border;
    public final boolean selected;
    public final androidx.compose.foundation.layout.PaddingValues padding;
    public final Shape shape;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int flags;
    public final int extraFlags;

    /**
     * The argument order here differs from Pill's. The two ints come last in this constructor,
     * while Pill takes the composer and the updated flags just before extraFlags.
     */
    public PillLambda(Modifier modifier, long containerColor, Shape shape, androidx.compose.foundation.layout.PaddingValues padding, BorderStroke border, boolean selected, Function0 onClick, ComposableLambdaImpl content, int flags, int extraFlags) {
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.shape = shape;
        this.padding = padding;
        this.border = border;
        this.selected = selected;
        this.onClick = onClick;
        this.content = content;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // ORing in 1 sets bit 0 before updateChangedFlags adjusts the stored flags for the
        // restart. The runtime's own integer argument is read only for its cast.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        social.ui.components.common.pills.PillKt.Pill(this.modifier, this.containerColor, this.shape, this.padding, this.border, this.selected, this.onClick, this.content, composer, updatedChanged, this.extraFlags);
        return Unit.INSTANCE;
    }
}
