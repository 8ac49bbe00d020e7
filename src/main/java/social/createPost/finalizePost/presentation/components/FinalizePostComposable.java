/*
 * Compose restart lambda covering two unrelated calls: variant 0 redraws FinalizePostButton with a
 * click callback, and variant 1 redraws ActivityHighlights.ActivityDataContent with tooltip data.
 * Each constructor fixes the variant and stores its payload in the shared content field, and
 * invoke casts content back according to variant. content's type must therefore always match
 * variant. Both branches hand over the received composer and the flags from updateChangedFlags(1).
 */
package social.createPost.finalizePost.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import social.profile.presentation.models.highlights.HighlightsActivityTooltipData;
import social.ui.components.profile.highlights.activityHighlights.ActivityHighlights;

public final class FinalizePostComposable implements Function2 {
    // 0 renders the finalize post button, 1 renders the activity highlight content.
    public final int variant;
    public final boolean enabled;
    public final Object content;
    public final Modifier modifier;
    public final boolean loading;

    public FinalizePostComposable(int changed, Modifier modifier, Function0 onClick, boolean enabled, boolean loading) {
        this.variant = 0;
        this.enabled = enabled;
        // Here content holds the Function0 click callback, which case 0 casts back.
        this.content = onClick;
        this.modifier = modifier;
        this.loading = loading;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Object obj3 = this.content;
        Modifier modifier = this.modifier;
        switch (i) {
            case 0:
                Function0 function0 = (Function0) obj3;
                Composer composer = (Composer) obj;
                // Argument order differs from the constructor's: modifier, callback, enabled and
                // loading, then the composer and flags.
                FinalizePostButtonKt.FinalizePostButton(modifier, function0, this.enabled, this.loading, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
            default:
                // Every variant other than 0 reaches this branch, so content must be
                // HighlightsActivityTooltipData here or the cast throws ClassCastException.
                HighlightsActivityTooltipData highlightsActivityTooltipData = (HighlightsActivityTooltipData) obj3;
                Composer composer2 = (Composer) obj;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ActivityHighlights.ActivityDataContent(highlightsActivityTooltipData, this.enabled, this.loading, modifier, composer2, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }

    public FinalizePostComposable(HighlightsActivityTooltipData highlightsActivityTooltipData, boolean enabled, boolean loading, Modifier modifier, int changed) {
        // This constructor fixes variant 1 and stores the tooltip data, not a callback, as
        // content.
        this.variant = 1;
        this.content = highlightsActivityTooltipData;
        this.enabled = enabled;
        this.loading = loading;
        this.modifier = modifier;
    }
}
