/*
 * Function2 adapter that, when called with a Composer and an Integer mask, re-runs one of three
 * composables with a captured modifier, count and flags. Kind 0 forwards the incoming mask to
 * headerSpacingAction and returns its result. Kind 1 draws NewBadge with a mask derived from
 * count. Every other kind draws UserSkeleton, with count passed as a plain argument.
 */
package common.models.rewards.presentation.offers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import social.ui.components.common.badge.BadgeKt;
import social.ui.components.common.user.skeleton.UserSkeletonKt;

public final class OffersSkeletonLambda implements Function2 {
    public final Modifier modifier;
    public final int count;
    public final int flags;
    public final int kind;

    /**
     * This constructor fixes kind at 2, so invoke always takes the default UserSkeleton branch.
     */
    public OffersSkeletonLambda(int count, int index, int flags, Modifier modifier) {
        this.kind = 2;
        this.modifier = modifier;
        this.count = count;
        this.flags = flags;
    }

    /**
     * Here kind comes from the caller: 0 selects the spacing branch, 1 the badge branch, and any
     * other value the skeleton branch.
     */
    public OffersSkeletonLambda(Modifier modifier, int count, int flags, int kind, byte marker) {
        this.kind = kind;
        this.modifier = modifier;
        this.count = count;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        int i = this.kind;
        Composer composer2 = (Composer) composer;
        int intValue = ((Integer) integer).intValue();
        switch (i) {
            case 0:
                return OffersCommonElementsKt.headerSpacingAction(this.modifier, this.count, this.flags, composer2, intValue);
            case 1:
                // Setting the low bit turns a count of 2 into 3 before updateChangedFlags.
                int i2 = this.count | 1;
                BadgeKt.NewBadge(this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(i2), this.flags);
                return Unit.INSTANCE;
            default:
                // The default kind passes a fixed RecomposeScopeImplKt.updateChangedFlags(7) instead of a value derived from count or
                // the incoming mask.
                UserSkeletonKt.UserSkeleton(this.modifier, this.count, RecomposeScopeImplKt.updateChangedFlags(7), composer2, this.flags);
                return Unit.INSTANCE;
        }
    }
}
