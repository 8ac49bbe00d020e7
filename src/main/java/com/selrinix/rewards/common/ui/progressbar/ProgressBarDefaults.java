/*
 * Three constants set once at class load: a height of 12, a colour from n0.c(1, 6), and a weight
 * of -1.
 */
package com.selrinix.rewards.common.ui.progressbar;

import androidx.camera.camera2.internal.n0;

public final class ProgressBarDefaults {
    public static final float DefaultHeight;
    public static final long DefaultColor;
    public static final float UnsetWeight;

    static {
        DefaultHeight = 12;
        DefaultColor = n0.c(1, 6);
        UnsetWeight = -1.0f;
    }
}
