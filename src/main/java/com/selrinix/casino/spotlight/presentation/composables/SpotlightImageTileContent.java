/*
 * Captures the arguments of SpotlightCardComposables.SpotlightCardImage and calls it again with
 * them when invoked with a Composer. Those arguments are a BoxWithConstraintsScope, an image URL
 * source, a modifier and an ImageSource. Unlike the GameImage content, it carries no enabled flag.
 */
package com.selrinix.casino.spotlight.presentation.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.ui.image.ImageSource;
import com.selrinix.ui.image.ImageSource.Url;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpotlightImageTileContent implements Function2 {

    public final androidx.compose.foundation.layout.BoxWithConstraintsScope padding;
    public final Url image;
    public final Modifier modifier;
    public final ImageSource imageConfig;
    public final int changed;
    public final int defaults;

    public SpotlightImageTileContent(final androidx.compose.foundation.layout.BoxWithConstraintsScope padding, final Url image, final Modifier modifier, final ImageSource imageConfig, final int changed, final int defaults) {
        this.padding = padding;
        this.image = image;
        this.modifier = modifier;
        this.imageConfig = imageConfig;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object o, final Object flags) {
        // Throws ClassCastException if the first argument is not a Composer.
        final Composer composerImpl = (Composer) o;
        ((Integer)flags).getClass();
        // changed | 1 sets the lowest bit, so 6 becomes 7, while defaults goes through untouched.
        SpotlightCardComposables.SpotlightCardImage(this.padding, this.image, this.modifier, this.imageConfig, composerImpl, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
