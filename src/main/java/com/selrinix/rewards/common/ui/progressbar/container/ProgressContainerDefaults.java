/*
 * Publishes one shared spacing value, 16, for progress container layouts.
 */
package com.selrinix.rewards.common.ui.progressbar.container;

public final class ProgressContainerDefaults {

    public static final float spacing = 16;
}
