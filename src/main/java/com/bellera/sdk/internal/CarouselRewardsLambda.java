/*
 * Wraps four composable calls behind one Function2, so a Compose host that passes a Composer and
 * an int runs whichever one classId picks. Cases 0 and 1 forward the stored value and the caller's
 * int to preview wrappers and return what those wrappers return. The other two cases ignore the
 * caller's int, treat value as the base of the changed flags by ORing it with 1, run a skeleton
 * composable and return Unit.
 */
package com.bellera.sdk.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import ralmeTec.ui.composables.largeCarousel.LargeCarouselSkeleton;
import ralmeTec.ui.composables.rewardsList.RewardsListSkeletonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CarouselRewardsLambda implements Function2 {
    // Selects which of the merged composable bodies runs
    public final int classId;
    /**
     * value is an argument of the preview wrappers in cases 0 and 1, and the flags base for the
     * two skeletons.
     */
    public final int value;

    /**
     * The argument order is reversed: the first int becomes value and the second classId, so (4,
     * 2) runs the carousel skeleton with 4 | 1 = 5 sent through updateChangedFlags.
     */
    public CarouselRewardsLambda(int i, int i2) {
        this.classId = i2;
        this.value = i;
    }

    public CarouselRewardsLambda(int i, int i2, boolean z) {
        this.classId = i2;
        this.value = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return CaptureOverlayComposables.loaderProgressPreviewWrapper(this.value, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                return CaptureOverlayComposables.captureBarPreviewWrapper(this.value, composer2, intValue);
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                LargeCarouselSkeleton.Skeleton(composer3, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            // Any classId other than 0, 1 or 2 lands here, negative values included.
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                RewardsListSkeletonKt.RewardsListSkeleton(composer4, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
        }
    }
}
