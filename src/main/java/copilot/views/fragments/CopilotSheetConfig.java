/*
 * Supplies fixed bottom-sheet settings through the SheetConfig getters: a 400 ms animation, a
 * sheet that can be dismissed and expanded, a background color and corner radius given as resource
 * ids, and a maximum height computed once per instance from the screen height.
 */
package copilot.views.fragments;

import android.content.res.Resources;

import com.betano.sportsbook.R;

import kotlin.math.MathKt;

import social.onboarding.helpers.SheetConfig;

public final class CopilotSheetConfig implements SheetConfig {
    public final long animationDurationMs = 400;
    /**
     * This is a color resource id, not a resolved color value, and the same holds for the
     * dimension id in cornerRadius.
     */
    public final int backgroundColor = R.color.steel;
    public final int cornerRadius = R.dimen.generic_radius_xxlarge;
    public final boolean isDismissible = true;
    public final boolean isExpandable = true;
    // 92% of the screen height, rounded to whole pixels
    public final int maxHeightPx = MathKt.roundToInt(Resources.getSystem().getDisplayMetrics().heightPixels * 0.92d);

    @Override
    public final long getAnimationDuration() {
        return this.animationDurationMs;
    }

    @Override
    public final int getMaxHeight() {
        // Returns the height fixed when the instance was created, so later display changes do not
        // alter it; for a display 2400 pixels tall it is 2400 × 0.92 = 2208.
        return this.maxHeightPx;
    }

    @Override
    public final int getBackgroundColor() {
        return this.backgroundColor;
    }

    @Override
    public final int getCornerRadius() {
        return this.cornerRadius;
    }

    @Override
    public final boolean isExpandable() {
        return this.isExpandable;
    }

    @Override
    public final boolean isDismissible() {
        return this.isDismissible;
    }
}
