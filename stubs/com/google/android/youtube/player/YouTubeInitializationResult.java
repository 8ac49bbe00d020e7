// Stand-in for the YouTube Android Player API (a closed jar that no registry serves): the result the
// stand-in player view reports.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SERVICE_MISSING
}
