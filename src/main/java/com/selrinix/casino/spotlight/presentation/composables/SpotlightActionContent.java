/*
 * Holds a modifier and a no-argument click callback and, when invoked with a Composer, draws
 * SpotlightCardComposables.ColorBadge for kind 0 or AiCardCarouselSkeleton.SkeletonCards for any
 * other kind. Both callees take the flags, the composer, the modifier and the callback in that
 * order. The second invoke argument must be an Integer, or the cast throws before anything is
 * drawn.
 */
package com.selrinix.casino.spotlight.presentation.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import social.ui.components.aiCardCarousel.AiCardCarouselSkeleton;

/**
 * Two composables share this class, chosen by kind. The changed constructor argument is discarded,
 * and reruns pass RecomposeScopeImplKt.updateChangedFlags(1).
 */
public final class SpotlightActionContent implements Function2 {

    // Selects which of the merged lambdas this instance runs.
    public final int kind;
    public final Modifier modifier;
    /**
     * Forwarded as the last argument to whichever composable kind picks.
     */
    public final Function0 onClick;

    public SpotlightActionContent(final Modifier modifier, final Function0 onClick, final int changed, final int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(final Object o, final Object flags) {
        final int kind = this.kind;
        final Composer composerImpl = (Composer)o;
        ((Integer)flags).getClass();
        // Kind 1, kind 2 or any value other than 0 reaches the default SkeletonCards branch.
        switch (kind) {
            default: {
                AiCardCarouselSkeleton.SkeletonCards(RecomposeScopeImplKt.updateChangedFlags(1), composerImpl, this.modifier, this.onClick);
                return Unit.INSTANCE;
            }
            case 0: {
                SpotlightCardComposables.ColorBadge(RecomposeScopeImplKt.updateChangedFlags(1), composerImpl, this.modifier, this.onClick);
                return Unit.INSTANCE;
            }
        }
    }
}
