/*
 * Single-method callback that receives a non-null casino game view model on selection.
 */
package casino.interfaces;

import com.selrinix.casino.model.CasinoGameViewModel;

import org.jetbrains.annotations.NotNull;

public interface GameSelectionListener {
    void onGameSelected(@NotNull CasinoGameViewModel gameModel);
}
