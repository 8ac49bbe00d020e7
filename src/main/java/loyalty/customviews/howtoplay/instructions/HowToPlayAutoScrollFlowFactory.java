/*
 * Each invoke creates a new autoScrollTrigger bound to the carousel view, with null as its second
 * argument, and returns it wrapped in a new u. Callers therefore get a separate instance on every
 * call.
 */
package loyalty.customviews.howtoplay.instructions;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.u;

public final class HowToPlayAutoScrollFlowFactory implements Function0 {
    public final HowToPlayInstructionsCarouselView carouselView;

    public HowToPlayAutoScrollFlowFactory(HowToPlayInstructionsCarouselView carouselView) {
        this.carouselView = carouselView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int defaultPage = HowToPlayInstructionsCarouselView.DEFAULT_PAGE;
        HowToPlayInstructionsCarouselView$autoScrollTriggerFlow$2$1 autoScrollTrigger = new HowToPlayInstructionsCarouselView$autoScrollTriggerFlow$2$1(this.carouselView, null);
        return new u<>(autoScrollTrigger);
    }
}
