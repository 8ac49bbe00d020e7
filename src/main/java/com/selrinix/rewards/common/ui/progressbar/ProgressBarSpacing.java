/*
 * Two constants, a height of 4 and a corner radius of 2, used as defaults by ProgressBarFill and
 * SegmentedProgressBar.
 */
package com.selrinix.rewards.common.ui.progressbar;

public final class ProgressBarSpacing {

    public static final float Height;
    public static final float CornerRadius;

    static {
        Height = 4;
        CornerRadius = 2;
    }
}
