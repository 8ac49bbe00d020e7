/*
 * Shared long-press handler whose `kind` decides how `holder` and `payload` are read. Kind 0
 * expects a top-winner holder with its adapter and reports the winner's game. Any other kind
 * expects a casino row holder with the game itself.
 */
package casino.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import casino.viewholders.CasinoRowViewHolder;

import com.selrinix.casino.model.CasinoGameViewModel;
import com.selrinix.casino.model.TopWinner;

public final class TopWinnerLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final Object payload;

    public TopWinnerLongClickListener(RecyclerView.ViewHolder holder, Object payload, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.payload = payload;
    }

    @Override
    public boolean onLongClick(View view) {
        // Each kind must be paired with the holder and payload types its branch casts to; a
        // mismatched pair throws ClassCastException.
        switch(kind) {
            case 0: {
                CasinoTopWinnersAdapter.TopWinnerViewHolder thisHolder = (CasinoTopWinnersAdapter.TopWinnerViewHolder)this.holder;
                CasinoTopWinnersAdapter adapter = (CasinoTopWinnersAdapter)this.payload;
                final TopWinner topWinner = thisHolder.topWinner;
                if (topWinner != null) {
                    final CasinoGameViewModel game = topWinner.getGame();
                    // The game's index is set from the holder's current adapter position before
                    // the adapter's listener is told, with true as the second argument.
                    game.setIndexInList(thisHolder.getAbsoluteAdapterPosition());
                    adapter.adapterListener.onGameClick(game, true);
                    return true;
                }

                // With no winner bound, false lets the long press propagate.
                return false;
            }
            default: {
                CasinoRowViewHolder thisHolder = (CasinoRowViewHolder)this.holder;
                CasinoGameViewModel game = (CasinoGameViewModel)this.payload;
                // This branch passes the payload game straight to the row's listener and always
                // consumes the press.
                thisHolder.listener.onGameClick(game, true);
                return true;
            }
        }
    }
}
