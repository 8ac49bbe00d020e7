/*
 * Handles taps on the pitch scroll button by flipping its selected state and the web view's inner
 * scrolling together. While the scroll hint is still showing, a tap also fades out the hint and
 * its holder background.
 */
package gr.valdelor.sportsbook.fragments;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.betano.sportsbook.R;

import common.enums.ColorAttr;
import common.helpers.ResourceHelper;

/**
 * Toggles inner scrolling of the pitch view and fades out the scroll hint while it is still shown.
 */
public final class LiveEventToggleClickListener implements View.OnClickListener {
    public final LiveEventFragment fragment;

    public LiveEventToggleClickListener(LiveEventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View unusedView) {
        LiveEventFragment f = fragment;
        // The new state is derived from the button itself, so button selection and web view
        // scrolling stay in step.
        boolean willBeSelected = !f.scrollOnPitchButton.isSelected();
        f.scrollOnPitchButton.setSelected(willBeSelected);
        f.pitchWebView.setInnerScrollState(willBeSelected);

        // After the first fade the hint's alpha is 0, so later taps skip both animations.
        if (f.pitchScrollTutorial.getAlpha() != 0 &&
                f.pitchScrollTutorial.getVisibility() != View.INVISIBLE) {

            ObjectAnimator.ofFloat(f.pitchScrollTutorial, View.ALPHA, 1.0F, 0.0F)
                    .setDuration(350)
                    .start();

            // The holder background goes from the theme's absolute black to transparent over the
            // same 350 ms, in parallel with the hint fade.
            ObjectAnimator.ofObject(
                    f.scrollPitchHolder,
                    "backgroundColor",
                    new ArgbEvaluator(),
                    ColorAttr.getColorFromView(R.attr.fgAbsoluteBlack, f.scrollPitchHolder),
                    ResourceHelper.getColor(R.color.transparent)
            ).setDuration(350).start();
        }
    }
}
