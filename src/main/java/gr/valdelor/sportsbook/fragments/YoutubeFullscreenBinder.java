/*
 * Deferred setup of the YouTube fullscreen button: when run, it finds the button inside the
 * fragment's YouTube controls and attaches a click listener carrying this binder, the URL and kind
 * 2.
 */
package gr.valdelor.sportsbook.fragments;

import android.widget.ImageButton;

import com.betano.sportsbook.R;

import casino.fragments.MultiActionClickListener;

public final class YoutubeFullscreenBinder implements Runnable {
    public final LiveEventFragment fragment;
    public final String url;

    public YoutubeFullscreenBinder(LiveEventFragment f, String url) {
        this.fragment = f;
        this.url = url;
    }

    @Override
    public final void run() {
        ImageButton btnFs = this.fragment.youtubeHolder
                .findViewById(R.id.fl_youtube_controls)
                .findViewById(R.id.btn_youtube_fullscreen);
        // When the button is missing, no listener is attached.
        if (btnFs != null) {
            btnFs.setOnClickListener(new MultiActionClickListener(this, this.url, 2));
        }
    }
}
