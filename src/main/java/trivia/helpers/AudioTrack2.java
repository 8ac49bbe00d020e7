/*
 * Names a playable track by its key; repeat mode is 0 unless an implementation overrides it.
 */
package trivia.helpers;

import org.jetbrains.annotations.NotNull;

public interface AudioTrack2 {
    @NotNull
    String getKey();

    default int getRepeatMode() {
        return 0;
    }
}
