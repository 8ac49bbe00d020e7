/*
 * Wraps a modifier as a composable body that draws one of four placeholder contents chosen by
 * classId. It draws the reward-card shimmer for 0, the icon card slider placeholder for 1, the
 * rewards list placeholder for 2, and the detailed-info placeholder for any other value. Each call
 * takes the composer from the first invoke argument and flags from updateChangedFlags(1). The
 * second argument is never read.
 */
package casino.composables.reliablefreespins;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import ralmeTec.ui.composables.iconCardSlider.IconCardSliderKt;
import ralmeTec.ui.composables.rewardsList.RewardsListKt;

import gr.valdelor.sportsbook.detailedinfo.composables.DetailedInfoComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLambda implements Function2 {
    // Selects which composable body this instance runs.
    public final int classId;
    public final Modifier $modifier;

    /**
     * Only the third int selects the branch. The second int is dropped.
     */
    public IconLambda(Modifier modifier, int i, int i2) {
        this.classId = i2;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int classId = this.classId;
        Composer composer = (Composer) object;
        switch (classId) {
            case 0:
                RewardCards.ShimmerPlaceholder(RecomposeScopeImplKt.updateChangedFlags(1), composer, $modifier);
                return Unit.INSTANCE;
            case 1:
                IconCardSliderKt.IconCardSliderPlaceholder(RecomposeScopeImplKt.updateChangedFlags(1), composer, $modifier);
                return Unit.INSTANCE;
            case 2:
                RewardsListKt.RewardsListPlaceholder(RecomposeScopeImplKt.updateChangedFlags(1), composer, $modifier);
                return Unit.INSTANCE;
            // Covers classId 3 and every value outside 0 to 2.
            default:
                DetailedInfoComposables.DetailedInfoPlaceholder(RecomposeScopeImplKt.updateChangedFlags(1), composer, $modifier);
                return Unit.INSTANCE;
        }
    }
}
