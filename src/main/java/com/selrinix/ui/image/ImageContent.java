/*
 * Restart lambda for ImageKt.LoadImage. LoadImage builds it from the values it resolved whenever
 * endRestartGroup returns a scope, whether its body ran or was skipped, and hands it to
 * ScopeUpdateScope.updateScope. When Compose re-runs that scope it invokes this Function2 with a
 * Composer. The twenty-one stored values then go straight back into LoadImage in the same order.
 */
package com.selrinix.ui.image;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.f0;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;

import coil.request.CachePolicy;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ImageContent implements Function2 {

    public final ImageSource source;

    public final Modifier modifier;

    public final ContentScale contentScale;

    public final androidx.compose.ui.Alignment alignment;

    public final Integer placeholderRes;

    public final Integer errorRes;

    public final Integer fallbackRes;

    /**
     * LoadImage uses this Shape to clip the image modifier when it is non-null.
     */
    public final Shape colorFilter;

    public final Integer sizeOverride;

    /**
     * The value is in milliseconds. LoadImage substitutes 300 when the defaults mask selects it,
     * and only a positive value yields a transition built from it.
     */
    public final int fadeDuration;

    public final boolean crossfade;

    public final CachePolicy cachePolicy;

    public final List transformations;

    public final boolean allowHardware;

    public final f0 tint;

    public final String contentDescription;

    public final Function0 onSuccess;

    public final Function0 onError;

    /**
     * These three words are the ones LoadImage received, not its computed dirty words. A replay
     * therefore repeats the caller's own comparisons and default choices.
     */
    public final int changed;

    public final int changed1;

    public final int defaults;

    public ImageContent(
            ImageSource source,
            Modifier modifier,
            ContentScale contentScale,
            androidx.compose.ui.Alignment alignment,
            Integer placeholderRes,
            Integer errorRes,
            Integer fallbackRes,
            Shape colorFilter,
            Integer sizeOverride,
            int fadeDuration,
            boolean crossfade,
            CachePolicy cachePolicy,
            List transformations,
            boolean allowHardware,
            f0 tint,
            String contentDescription,
            Function0 onSuccess,
            Function0 onError,
            int changed,
            int changed1,
            int defaults) {
        this.source = source;
        this.modifier = modifier;
        this.contentScale = contentScale;
        this.alignment = alignment;
        this.placeholderRes = placeholderRes;
        this.errorRes = errorRes;
        this.fallbackRes = fallbackRes;
        this.colorFilter = colorFilter;
        this.sizeOverride = sizeOverride;
        this.fadeDuration = fadeDuration;
        this.crossfade = crossfade;
        this.cachePolicy = cachePolicy;
        this.transformations = transformations;
        this.allowHardware = allowHardware;
        this.tint = tint;
        this.contentDescription = contentDescription;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The first changed word gets bit 1 before updateChangedFlags; the second word and the defaults mask are
        // passed as they are.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // changed1 holds the slots for crossfade and the parameters after it, which do not fit in
        // the first word.
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
        // Arguments must stay in LoadImage's parameter order. Defaulted fields already hold their
        // resolved value, and LoadImage resolves them again anyway because the defaults mask is
        // unchanged.
        ImageKt.LoadImage(
                source, modifier, contentScale, alignment, placeholderRes, errorRes, fallbackRes,
                colorFilter, this.sizeOverride, fadeDuration, crossfade, cachePolicy, transformations, allowHardware,
                this.tint, contentDescription, onSuccess, onError,
                composer, changedFlags, changedFlags1, defaults);
        return Unit.INSTANCE;
    }
}
