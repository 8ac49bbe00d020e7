/*
 * Handles long presses on a hot/cold category game row by forwarding the holder's bound game to
 * the adapter's clickListener, with true as the second argument.
 */
package casino.adapters;

import android.view.View;

import com.selrinix.casino.model.CasinoGameViewModel;

public final class HotColdLongClickListener implements View.OnLongClickListener {
    public final CasinoHotColdCategoryAdapter.GameViewHolder holder;
    public final CasinoHotColdCategoryAdapter adapter;

    public HotColdLongClickListener(CasinoHotColdCategoryAdapter.GameViewHolder holder, CasinoHotColdCategoryAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View view) {
        final CasinoGameViewModel game = holder.game;
        if (game != null) {
            // The row's current adapter position is written onto the game just before notifying,
            // so the receiver sees where it sits now.
            game.setIndexInList(holder.getAbsoluteAdapterPosition());
            if (adapter.clickListener != null) {
                adapter.clickListener.onGameClick(game, true);
            }

            // Returning true consumes the long press; with no bound game, false lets the event
            // propagate.
            return true;
        }

        return false;
    }
}
