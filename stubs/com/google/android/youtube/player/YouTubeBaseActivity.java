// Stand-in for the YouTube Android Player API (a closed jar that no registry serves): the activity base
// that hosts a YouTubePlayerView.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
