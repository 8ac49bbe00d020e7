/*
 * Supplies fixed sheet settings through SheetConfig. The sheet is full-screen, not draggable, uses
 * an animation duration of 400, returns resource ids for its minimum and peek values, and uses -1
 * as the visible-item limit. Every method returns a constant, so repeated calls always agree.
 */
package social.onboarding.presentation.welcome;

import com.betano.sportsbook.R;

import social.onboarding.helpers.SheetConfig;

public final class WelcomeStyle implements SheetConfig {
    public static final int DEFAULT_OFFSET = 0;
    public static final int DEFAULT_PADDING = 0;
    public static final int DEFAULT_ELEVATION = 0;

    @Override
    public int getMinHeight() {
        return R.color.black;
    }

    // SheetConfig's peek height is the dimen the sheet reads as its corner radius.
    @Override
    public int getPeekHeight() {
        return R.dimen.no_radius;
    }

    @Override
    public long getAnimationDuration() {
        return 400L;
    }

    @Override
    public boolean isDraggable() {
        return false;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public int getMaxVisibleItems() {
        return -1;
    }
}
