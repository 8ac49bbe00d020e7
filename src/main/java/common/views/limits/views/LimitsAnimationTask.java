/*
 * Runnable that, depending on kind, either calls animateFade on a label with a flag derived from
 * value, or smooth-scrolls an offer detail screen to a point just above its terms view.
 */
package common.views.limits.views;

import android.widget.TextView;

import common.helpers.AnimationUtils2;

import gr.valdelor.sportsbook.databinding.OfferDetailBinding;

public final class LimitsAnimationTask implements Runnable {
    // Selects which action run() performs: 0 fades the label, otherwise scrolls the offer terms into view.
    public final int kind;
    public final int value;
    public final Object target;

    /**
     * The argument order (value, kind, target) differs from the field order; ProgressAnimationTask
     * passes its limit as value and 0 as kind.
     */
    public LimitsAnimationTask(int value, int kind, Object target) {
        this.kind = kind;
        this.value = value;
        this.target = target;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                TextView textView = (TextView)this.target;

                // The flag is true only for values below 4, so value 3 passes true and value 4
                // passes false.
                AnimationUtils2.animateFade(textView, this.value < 4, null, null, 350);
                break;
            default:
                OfferDetailBinding binding = (OfferDetailBinding)this.target;
                // Integer division sets the offset above the terms view: a top of 900 with value
                // 300 scrolls to y 800.
                int toY = binding.offerTermsView.getTop() - this.value / 3;
                binding.scrollView.smoothScrollTo(0, toY);
        }

    }
}
