/*
 * Hierarchy listener that makes a watch-and-bet view holder tag its option buttons again after any
 * child is added to or removed from the observed group.
 */
package common.views.video;

import android.view.View;
import android.view.ViewGroup;

public final class ChildChangeListener implements ViewGroup.OnHierarchyChangeListener {
    public final WatchNBetViewHolder controller;

    public ChildChangeListener(WatchNBetViewHolder controller) {
        this.controller = controller;
    }

    @Override public void onChildViewAdded(View parent, View child) {
        // Added and removed children get the same handling, so the tags follow every change to the
        // child list.
        controller.tagOptionButtons();
    }

    @Override public void onChildViewRemoved(View parent, View child) {
        controller.tagOptionButtons();
    }
}
