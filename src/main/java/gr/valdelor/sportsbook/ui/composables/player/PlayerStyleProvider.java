/*
 * Lets composables obtain a PlayerStyle within the current composition. LiveStyleProvider and
 * SubStyleProvider implement it by returning a shared lazy instance.
 */
package gr.valdelor.sportsbook.ui.composables.player;

import androidx.compose.runtime.Composer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PlayerStyleProvider {
    @NotNull
    PlayerStyle provideStyle(@Nullable final Composer composer);
}
