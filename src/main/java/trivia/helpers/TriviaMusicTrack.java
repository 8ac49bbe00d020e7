/*
 * Identifies the trivia music as a single track: every instance equals every other and hashes to
 * 0, its key differs from the shared sound-effect key, and it reports repeat mode 2 where the
 * effects report 0.
 */
package trivia.helpers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TriviaMusicTrack implements AudioTrack2 {
    @Override
    public final boolean equals(@Nullable Object obj) {
        return this == obj || (obj instanceof TriviaMusicTrack);
    }

    @Override
    public final int getRepeatMode() {
        return 2;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    @NotNull
    public final String toString() {
        return "TriviaMusic(url=)";
    }

    @Override
    @NotNull
    public final String getKey() {
        return "trivia_music";
    }
}
