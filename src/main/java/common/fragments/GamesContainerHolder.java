/*
 * Immutable pair of a games container fragment and a view group; the constructor takes the view
 * group first, in the reverse of the field order.
 */
package common.fragments;

import android.view.ViewGroup;

public final class GamesContainerHolder {
    public final GenericGamesContainerFragment fragment;
    public final ViewGroup container;

    public GamesContainerHolder(ViewGroup viewGroup, GenericGamesContainerFragment genericGamesContainerFragment) {
        this.fragment = genericGamesContainerFragment;
        this.container = viewGroup;
    }
}
