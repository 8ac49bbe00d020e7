/*
 * Immutable holder that groups a games container fragment, a view group for its content and a game
 * parcel, so the three travel together as one value.
 */
package common.fragments;

import android.view.ViewGroup;

import common.models.GenericGameParcel;

public final class GameLaunchParams {
    public final GenericGamesContainerFragment fragment;
    public final ViewGroup container;
    public final GenericGameParcel game;

    public GameLaunchParams(GenericGamesContainerFragment genericGamesContainerFragment, ViewGroup viewGroup, GenericGameParcel genericGameParcel) {
        this.fragment = genericGamesContainerFragment;
        this.container = viewGroup;
        this.game = genericGameParcel;
    }
}
