/*
 * Handles a long press on a CasinoGameViewHolder by writing the adapter position onto the bound
 * game and reporting it through onGameActionClicked, not onGameClicked, with the long-press flag.
 * A missing listener or game makes it return false.
 */
package casino.viewholders;

import android.view.View;

import casino.adapters.CasinoCategoryAdapter;

import com.selrinix.casino.model.CasinoGameViewModel;

public final class GameItemLongClick implements View.OnLongClickListener {
    public final CasinoGameViewHolder holder;

    public GameItemLongClick(CasinoGameViewHolder casinoGameViewHolder) {
        this.holder = casinoGameViewHolder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        CasinoGameViewHolder casinoGameViewHolder = this.holder;
        CasinoCategoryAdapter.ItemClickListener itemClickListener = casinoGameViewHolder.listener;
        if (itemClickListener != null) {
            CasinoGameViewModel casinoGameViewModel = casinoGameViewHolder.game;
            if (casinoGameViewModel != null) {
                // The position is taken when the press happens, so moves since binding are
                // reflected, and it can be NO_POSITION (-1) if the holder is detached.
                casinoGameViewModel.setIndexInList(casinoGameViewHolder.getAbsoluteAdapterPosition());
                itemClickListener.onGameActionClicked(casinoGameViewModel, true);
                return true;
            }
            return false;
        }
        return false;
    }
}
