/*
 * Kotlin callback that ignores its Float argument and posts a LimitsAnimationTask for the stored
 * index onto the offer detail scroll view.
 */
package gr.valdelor.sportsbook.fragments.missions;

import common.views.limits.views.LimitsAnimationTask;

import gr.valdelor.sportsbook.databinding.OfferDetailBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SliderPostAction implements Function1<Float, Unit> {
    public final OfferDetailBinding binding;
    public final int index;

    public SliderPostAction(OfferDetailBinding binding, int index) {
        this.binding = binding;
        this.index = index;
    }

    @Override
    public final Unit invoke(Float value) {
        // Posting defers the task until the view's message queue reaches it, instead of running it
        // inside this call.
        this.binding.scrollView.post(new LimitsAnimationTask(this.index, 1, this.binding));
        return Unit.INSTANCE;
    }
}
