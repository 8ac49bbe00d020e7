/*
 * Routes a long press by mode to one of two game view holder types. In each case it writes the
 * holder's adapter position onto the bound game and reports the game with the long-press flag. It
 * returns false when nothing is bound, so the view keeps its default long-click behaviour.
 */
package casino.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import casino.adapters.CasinoCategoryAdapter;

import com.selrinix.casino.model.CasinoGameViewModel;

public final class GameLongClickRouter implements View.OnLongClickListener {
    public final int mode;
    public final RecyclerView.ViewHolder holder;

    public GameLongClickRouter(RecyclerView.ViewHolder viewHolder, int mode) {
        this.mode = mode;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // Mode 0 expects a GameTileViewHolder and any other mode expects a CasinoGameViewHolder4.
        // A wrong holder type fails at the cast.
        switch (this.mode) {
            case 0:
                GameTileViewHolder tileHolder = (GameTileViewHolder) this.holder;
                boolean handled = true;
                CasinoGameViewModel casinoGameViewModel = tileHolder.game;
                if (casinoGameViewModel != null) {
                    casinoGameViewModel.setIndexInList(tileHolder.getAbsoluteAdapterPosition());
                    // In this branch the listener is called without a null check, unlike the other
                    // branch, so the tile holder's listener must be set.
                    tileHolder.listener.onGameClicked(casinoGameViewModel, true);
                } else {
                    handled = false;
                }
                return handled;
            default:
                CasinoGameViewHolder4 gameHolder = (CasinoGameViewHolder4) this.holder;
                // Here both the listener and the bound view model are checked. Either being null
                // returns false and skips the position update.
                CasinoCategoryAdapter.CategoryItemListener categoryItemListener = gameHolder.categoryItemListener;
                if (categoryItemListener != null) {
                    CasinoGameViewModel casinoGameViewModel2 = gameHolder.viewModel;
                    if (casinoGameViewModel2 != null) {
                        casinoGameViewModel2.setIndexInList(gameHolder.getAbsoluteAdapterPosition());
                        categoryItemListener.onGameClicked(casinoGameViewModel2, true);
                        return true;
                    }
                    return false;
                }
                return false;
        }
    }
}
