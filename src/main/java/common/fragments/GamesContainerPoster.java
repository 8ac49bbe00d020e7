/*
 * Pairs a view group with its games container fragment so that a launch step can be deferred.
 */
package common.fragments;

import android.view.View;
import android.view.ViewGroup;

public final class GamesContainerPoster {
    public final ViewGroup container;
    public final GenericGamesContainerFragment fragment;

    public GamesContainerPoster(ViewGroup viewGroup, GenericGamesContainerFragment genericGamesContainerFragment) {
        this.container = viewGroup;
        this.fragment = genericGamesContainerFragment;
    }

    public final void postGamesLaunch() {
        GenericGamesContainerFragment fragment = this.fragment;
        View view = this.container;
        // Posting puts the work on the view's message queue, so it runs later on the UI thread
        // instead of during this call.
        view.post(new androidx.camera.camera2.internal.e0(fragment, view, 12));
    }
}
