/*
 * Handles a long press on a GameTileViewHolder2. It writes the holder's adapter position onto the
 * bound game and reports the game to the item listener with the long-press flag. It returns false,
 * leaving the event unconsumed, when either the listener or the game is null.
 */
package casino.viewholders;

import android.view.View;

import casino.adapters.CasinoCategoryAdapter;

import com.selrinix.casino.model.CasinoGameViewModel;

public final class GameHolderLongClick implements View.OnLongClickListener {
    public final GameTileViewHolder2 holder;

    public GameHolderLongClick(GameTileViewHolder2 gameTileViewHolder2) {
        this.holder = gameTileViewHolder2;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        GameTileViewHolder2 gameTileViewHolder2 = this.holder;
        CasinoCategoryAdapter.ItemClickListener itemClickListener = gameTileViewHolder2.listener;
        if (itemClickListener != null) {
            CasinoGameViewModel casinoGameViewModel = gameTileViewHolder2.game;
            if (casinoGameViewModel != null) {
                // The index is set before the callback, so the listener receives the game with its
                // current list position already filled in.
                casinoGameViewModel.setIndexInList(gameTileViewHolder2.getAbsoluteAdapterPosition());
                itemClickListener.onGameClicked(casinoGameViewModel, true);
                return true;
            }
            return false;
        }
        return false;
    }
}
