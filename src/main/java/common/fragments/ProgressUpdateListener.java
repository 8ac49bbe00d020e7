/*
 * Animator listener that copies each animated value into a progress bar.
 */
package common.fragments;

import android.animation.ValueAnimator;
import android.widget.ProgressBar;

public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressBar progressBar;

    public ProgressUpdateListener(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Integer values, as ValueAnimator.ofInt does; a float animator
        // would fail this cast.
        this.progressBar.setProgress(((Integer) valueAnimator.getAnimatedValue()).intValue());
    }
}
