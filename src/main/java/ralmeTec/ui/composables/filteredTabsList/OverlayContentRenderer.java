/*
 * Composable body taking a Composer and an Integer that draws one of four click-driven elements
 * chosen by variant: restart calls for a card-list skeleton, an onboarding button or a back-to-top
 * button, or a text-sized skeleton placeholder. Each branch hands the same onClick to the element
 * it draws.
 */
package ralmeTec.ui.composables.filteredTabsList;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.raltefen.kds.KdsTheme;
import com.selrinix.ui.skeleton.SkeletonKt;

import gr.valdelor.sportsbook.homepage.topevents.ui.composable.onboarding.TopEventsOnboardingKt;
import gr.valdelor.sportsbook.preevent.presentation.PreEventBackToTopOverlayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import arch.compose.JavaComposeBridge;

public final class OverlayContentRenderer implements Function2 {
    // Selects which of the shared bodies invoke() runs.
    public final int variant;
    public final Function0 onClick;

    /**
     * The one-argument form selects the placeholder skeleton through the default branch.
     */
    public OverlayContentRenderer(Function0 function0) {
        this.variant = 3;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                // No saved change flags are kept, so updateChangedFlags receives just the value 1.
                FilteredTabsSkeleton.CardListSkeleton(this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                TopEventsOnboardingKt.OnboardingButton(this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                PreEventBackToTopOverlayKt.BackToTopButton(this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // Low two bits equal to 2 mark the call as possibly skippable: flags 2 make the
                // first argument false and the composer may jump to skipToGroupEnd, while 0 or 3
                // make it true and draw the skeleton.
                if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    // Width and height come from the theme's text semantics, so the skeleton
                    // follows the current placeholder dimensions.
                    float width = KdsTheme.getTextSemantics(composer).placeholderWidth;
                    float height = KdsTheme.getTextSemantics(composer).placeholderHeight;
                    androidx.compose.foundation.shape.RoundedCornerShape shape = JavaComposeBridge.roundedCornerShape(16);
                    SkeletonKt.Skeleton(null, JavaComposeBridge.dp(width), JavaComposeBridge.dp(height), shape, this.onClick, composer, 0, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    // The first argument is accepted but not used.
    public OverlayContentRenderer(int i, int i2, Function0 function0) {
        // Values 0 to 2 pick the restart branches; any other value draws the placeholder.
        this.variant = i2;
        this.onClick = function0;
    }
}
