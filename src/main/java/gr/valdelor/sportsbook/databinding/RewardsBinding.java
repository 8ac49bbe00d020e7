/*
 * Binds a layout whose root is an InlineRewardView holding three included sub-layouts, each
 * exposed as its own nested binding of a different type. Their children are reached through those
 * objects, and the constructor stores all four references as passed.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.ui.widgets.rewards.InlineRewardView;

public final class RewardsBinding implements ViewBinding {
    @NonNull
    public final InlineRewardView rootView;

    @NonNull
    public final RewardSlotBinding firstSlot;

    @NonNull
    public final RewardBadgeBinding secondSlot;

    @NonNull
    public final RewardFooterBinding thirdSlot;

    public RewardsBinding(@NonNull InlineRewardView rootView, @NonNull RewardSlotBinding firstSlot,
            @NonNull RewardBadgeBinding secondSlot, @NonNull RewardFooterBinding thirdSlot) {
        this.rootView = rootView;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
