/*
 * Maps each offer card state to what the card shows, its title color attribute, and lock
 * drawables.
 */
package com.selrinix.rewards.common.models

import androidx.annotation.DrawableRes
import com.betano.sportsbook.R

enum class OfferCardState(
    val progressVisible: Boolean = false,
    val lockIconVisible: Boolean = false,
    val lockOverlayVisible: Boolean = false,
    val rewardsVisible: Boolean = false,
    val titleColor: Int = R.attr.textGrayEmphasis,
    @DrawableRes
    val lockIcon: Int = R.drawable.ic_lock_white,
    @DrawableRes
    val lockOverlay: Int = R.drawable.lock_overlay,
) {
    /**
     * The only state that shows the lock and dims the title.
     */
    LOCKED(
        titleColor = R.attr.textDisabled,
        lockIconVisible = true,
        lockOverlayVisible = true,
        rewardsVisible = true
    ),
    AVAILABLE(rewardsVisible = true),
    /**
     * Shows progress only; rewards stay hidden.
     */
    IN_PROGRESS(progressVisible = true);
}
