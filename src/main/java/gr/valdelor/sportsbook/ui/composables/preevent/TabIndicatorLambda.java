/*
 * Replays a call to SubTabFilterComposables.FilterTab from its thirteen stored fields plus the
 * Composer given to invoke. Only changedFlags is adjusted before the call; every other field,
 * including both masks' partner defaultFlags, is passed in the order the constructor received it.
 */
package gr.valdelor.sportsbook.ui.composables.preevent;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabIndicatorLambda implements Function2 {
    public final Modifier modifier;
    public final TabStyle style;
    /**
     * Both backgroundColor and contentColor hold Shape values, and they fill FilterTab's third and
     * fourth argument positions.
     */
    public final Shape backgroundColor;
    public final Shape contentColor;
    public final PaddingValues padding;
    public final AnimationSpec animationSpec;
    public final boolean enabled;
    /**
     * Unlike the changed field of SubTabFilterLambda, this one is an ordinary FilterTab argument
     * placed between enabled and elevation. Here changedFlags is the mask whose lowest bit gets
     * set, turning 0 into 1, while defaultFlags is passed on as the final mask without change.
     */
    public final int changed;
    public final float elevation;
    public final boolean selected;
    public final ComposableLambdaImpl content;
    public final int changedFlags;
    public final int defaultFlags;

    public TabIndicatorLambda(Modifier modifier, TabStyle style, Shape backgroundColor, Shape contentColor, PaddingValues padding, AnimationSpec animationSpec, boolean enabled, int changed, float elevation,
                              boolean selected, ComposableLambdaImpl content, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.style = style;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.padding = padding;
        this.animationSpec = animationSpec;
        this.enabled = enabled;
        this.changed = changed;
        this.elevation = elevation;
        this.selected = selected;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object value, Object ignored) {
        Composer composerObj = (Composer) value;
        ((Integer) ignored).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        SubTabFilterComposables.FilterTab(modifier, style, backgroundColor, contentColor, padding, animationSpec, enabled, changed, elevation, selected, content, composerObj, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
