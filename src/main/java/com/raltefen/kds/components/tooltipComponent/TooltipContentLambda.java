/*
 * Restart callback that replays KdsTooltip.TooltipBox with the current Composer. It reuses the
 * visibility, model, modifier, dismiss callback, dismissible flag and content captured at
 * construction, so the tooltip box can be recomposed on its own.
 */
package com.raltefen.kds.components.tooltipComponent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.raltefen.kds.ui.models.KdsTooltipUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TooltipContentLambda implements Function2 {
    public final ComposableLambdaImpl content;
    /**
     * Default-parameter mask, passed to TooltipBox unchanged as the last argument.
     */
    public final int defaultFlags;
    /**
     * Changed-flag word from the original call. The replay ORs in bit 0 before passing it on.
     */
    public final int changedFlags;
    public final boolean dismissible;
    public final boolean isVisible;
    /**
     * Dismiss callback, forwarded untouched. TooltipBox decides when to call it.
     */
    public final Function0 onDismiss;
    public final KdsTooltipUiModel tooltipModel;
    public final Modifier modifier;

    public TooltipContentLambda(final boolean isVisible, final KdsTooltipUiModel tooltipModel, final Modifier modifier, final Function0 onDismiss, final boolean dismissible, final ComposableLambdaImpl content, final int n, final int defaultFlags) {
        this.isVisible = isVisible;
        this.tooltipModel = tooltipModel;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.dismissible = dismissible;
        this.content = content;
        this.changedFlags = n;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        final int changedFlags = this.changedFlags;
        // Forcing the low bit makes the replayed TooltipBox run rather than skip. The Integer
        // handed to invoke is unboxed and then ignored.
        KdsTooltip.TooltipBox(this.isVisible, this.tooltipModel, this.modifier, this.onDismiss, this.dismissible, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
