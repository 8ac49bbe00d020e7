/*
 * Called by Compose with a Composer and an Integer, this object calls one composable again with
 * the stored modifier and content function. StoryThumbnailSkeleton registers it with variant 0.
 * Variant 1 leads to SuggestionsError, variant 2 to PostSkeleton, and any other value to
 * UnifiedOfferPageSkeleton.Skeleton. Each call passes the flags first, then the composer, the
 * modifier and the content.
 */
package casino.widgets.skeletons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import social.suggestions.presentation.components.SuggestionsErrorComponent;
import social.ui.components.posts.PostSkeletons;
import prireNia.ui.composables.UnifiedOfferPageSkeleton;

// Restart lambda shared by several skeleton composables, chosen by variant.
public final class SkeletonContentInvoker implements Function2 {
    public final int variant;
    public final Modifier modifier;
    /**
     * Passed as the last argument of the target composable. For variant 0 it is the thumbnail's
     * color provider.
     */
    public final Function0 content;

    public SkeletonContentInvoker(Modifier modifier, Function0 content, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int currentVariant = variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (currentVariant) {
            case 0:
                // updateChangedFlags gets a constant here. Its bit 0 reaches the thumbnail's
                // shouldExecute as dirty & 1.
                SkeletonsKt.StoryThumbnailSkeleton(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, content);
                return Unit.INSTANCE;
            case 1:
                SuggestionsErrorComponent.SuggestionsError(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, content);
                return Unit.INSTANCE;
            case 2:
                // PostSkeleton is the one target called with 49 as its flags instead of 1.
                PostSkeletons.PostSkeleton(RecomposeScopeImplKt.updateChangedFlags(49), composer, modifier, content);
                return Unit.INSTANCE;
            default:
                UnifiedOfferPageSkeleton.Skeleton(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, content);
                return Unit.INSTANCE;
        }
    }

    /**
     * Shorter constructor for the PostSkeleton case. It takes content before modifier and sets
     * variant to 2.
     */
    public SkeletonContentInvoker(Function0 content, Modifier modifier, int changed) {
        variant = 2;
        this.content = content;
        this.modifier = modifier;
    }
}
