/*
 * Declares the trivia audio player: playing from a URL or a resource, stopping, volume and a state
 * flow each take an AudioTrack2, while mute, looping and release take no track.
 */
package trivia.helpers;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.jetbrains.annotations.NotNull;

public interface AudioPlayer {
    void setMuted(boolean muted);

    @NotNull
    MutableStateFlow observeState(@NotNull AudioTrack2 track);

    void stop(@NotNull AudioTrack2 track);

    void play(@NotNull String url, @NotNull AudioTrack2 track);

    void playResource(int resourceId, @NotNull AudioTrack2 track);

    void setVolume(float volume, @NotNull AudioTrack2 track);

    void setLooping(boolean loop);

    void release();
}
