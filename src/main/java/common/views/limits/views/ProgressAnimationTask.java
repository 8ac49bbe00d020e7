/*
 * Runnable that calls animateFade on a progress bar with false and 350, passing a kind-0
 * LimitsAnimationTask for the label and an n1 built from the content view.
 */
package common.views.limits.views;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.camera.core.impl.n1;

import common.helpers.AnimationUtils2;

public final class ProgressAnimationTask implements Runnable {
    public final int limit;
    public final TextView label;
    public final ProgressBar progressBar;
    public final View view;

    public ProgressAnimationTask(ProgressBar progressBar, TextView label, int limit, View view) {
        this.progressBar = progressBar;
        this.label = label;
        this.limit = limit;
        this.view = view;
    }

    @Override
    public final void run() {
        AnimationUtils2.animateFade(this.progressBar, false, new LimitsAnimationTask(this.limit, 0, this.label), new n1(this.view, 12), 350);
    }
}
