/*
 * Base type whose build turns the Composer's current theme into RewardSizes for one pill size.
 */
package com.selrinix.rewards.common.ui.rewardPill;

import androidx.compose.runtime.Composer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class PillStyle {
    @NotNull
    public abstract RewardSizes build(@Nullable Composer composer);
}
