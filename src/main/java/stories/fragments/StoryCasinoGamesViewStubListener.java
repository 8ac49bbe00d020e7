/*
 * When the casino games story stub inflates, this binds two texts and three promoted mini-game
 * views and passes the result to the fragment through setBinding4. Each promoted game view gets
 * its own sub-binding built from that view. The first missing child ends the process with an
 * exception that names it.
 */
package stories.fragments;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.betano.sportsbook.R;

import gr.valdelor.sportsbook.databinding.StoryCasinoMiniGameBinding;
import gr.valdelor.sportsbook.databinding.ThreeItemBinding;

public final class StoryCasinoGamesViewStubListener implements ViewStub.OnInflateListener {
    public final StoryCasinoGamesFragment fragment;

    public StoryCasinoGamesViewStubListener(StoryCasinoGamesFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.ViewStub.OnInflateListener
    public final void onInflate(ViewStub viewStub, View view) {
        StoryCasinoGamesFragment storyCasinoGamesFragment = this.fragment;
        // id tracks the lookup in progress, so the final exception names the exact child that was
        // absent.
        int id = R.id.storyDescription;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.storyPromoText;
            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                id = R.id.storyPromotedGame1;
                View gameView1 = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (gameView1 != null) {
                    // The mini-game binding wraps this child view's subtree. The same binding type
                    // serves all three game slots.
                    StoryCasinoMiniGameBinding gameBinding = StoryCasinoMiniGameBinding.bind(gameView1);
                    id = R.id.storyPromotedGame2;
                    View gameView2 = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (gameView2 != null) {
                        StoryCasinoMiniGameBinding gameBinding2 = StoryCasinoMiniGameBinding.bind(gameView2);
                        id = R.id.storyPromotedGame3;
                        View gameView3 = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (gameView3 != null) {
                            StoryCasinoMiniGameBinding gameBinding3 = StoryCasinoMiniGameBinding.bind(gameView3);
                            // The root cast requires a ConstraintLayout. The three game bindings
                            // are passed in slot order 1, 2, 3.
                            storyCasinoGamesFragment.setBinding4(new ThreeItemBinding((ConstraintLayout) view, textView, textView2, gameBinding, gameBinding2, gameBinding3));
                            return;
                        }
                    }
                }
            }
        }
        // Thrown only when one of the five top-level lookups returned null, with id naming that
        // child.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
