/*
 * Captures the arguments of SpotlightComposablesKt.GameImage and makes that call again when
 * invoked with a Composer. Those arguments are a BoxWithConstraintsScope, an image URL source, an
 * enabled flag, a modifier and an ImageSource. The changed mask gets its lowest bit set before
 * updateChangedFlags, while the defaults mask is passed unchanged.
 */
package com.selrinix.casino.spotlight.presentation.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.ui.image.ImageSource;
import com.selrinix.ui.image.ImageSource.Url;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpotlightImageContent implements Function2 {

    /**
     * The receiver scope of an enclosing BoxWithConstraints, passed first to GameImage.
     */
    public final androidx.compose.foundation.layout.BoxWithConstraintsScope padding;
    public final Url image;
    public final boolean enabled;
    public final Modifier modifier;
    public final ImageSource imageConfig;
    public final int changed;
    public final int defaults;

    public SpotlightImageContent(final androidx.compose.foundation.layout.BoxWithConstraintsScope padding, final Url image, final boolean enabled, final Modifier modifier, final ImageSource imageConfig, final int changed, final int defaults) {
        this.padding = padding;
        this.image = image;
        this.enabled = enabled;
        this.modifier = modifier;
        this.imageConfig = imageConfig;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object o, final Object flags) {
        final Composer composerImpl = (Composer) o;
        ((Integer)flags).getClass();
        // A captured changed of 2 becomes 3 here.
        SpotlightComposablesKt.GameImage(this.padding, this.image, this.enabled, this.modifier, this.imageConfig, composerImpl, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
