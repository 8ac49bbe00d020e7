/*
 * Click listener that ignores clicks, though setting it still makes the view clickable.
 */
package common.views.video;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        // Intentionally empty
    }
}
