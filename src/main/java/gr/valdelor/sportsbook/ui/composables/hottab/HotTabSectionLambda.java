/*
 * One restart lambda class shared by three composables that all take flags, a Composer, a modifier
 * and a callback. The variant field chooses which one invoke runs again. Each constructor sets
 * variant, action and modifier.
 */
package gr.valdelor.sportsbook.ui.composables.hottab;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import social.ui.components.posts.PostSkeletons;

import prireNia.ui.composables.UnifiedOfferPageSkeleton;

public final class HotTabSectionLambda implements Function2 {
    // Selects which composable this lambda restarts
    public final int variant;
    public final Function0 action;
    public final Modifier modifier;

    /**
     * This constructor always sets variant 2, which falls to the default branch,
     * UnifiedOfferPageSkeleton.HotTabSection.
     */
    public HotTabSectionLambda(Modifier modifier, Function0 function0, int i) {
        this.variant = 2;
        this.modifier = modifier;
        this.action = function0;
    }

    /**
     * The variant comes from the last argument: 0 selects HotTabList, 1 the post skeleton, and any
     * other value the offer-page skeleton section.
     */
    public HotTabSectionLambda(Function0 function0, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.action = function0;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags are always 1, which forces a full run whatever the caller passed last time.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        switch (this.variant) {
            case 0:
                HotTabContent.HotTabList(updatedFlags, composer, this.modifier, this.action);
                return Unit.INSTANCE;
            case 1:
                PostSkeletons.HotTabSkeleton(updatedFlags, composer, this.modifier, this.action);
                return Unit.INSTANCE;
            default:
                UnifiedOfferPageSkeleton.HotTabSection(updatedFlags, composer, this.modifier, this.action);
                return Unit.INSTANCE;
        }
    }
}
