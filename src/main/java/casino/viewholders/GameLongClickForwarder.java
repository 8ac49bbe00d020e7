/*
 * Forwards a long press on a row's game to the row holder's listener as a click with the
 * long-press flag, and always consumes the event.
 */
package casino.viewholders;

import android.view.View;

import com.selrinix.casino.model.CasinoGameViewModel;

public final class GameLongClickForwarder implements View.OnLongClickListener {
    public final CasinoRowViewHolder holder;
    public final CasinoGameViewModel game;

    public GameLongClickForwarder(CasinoRowViewHolder casinoRowViewHolder, CasinoGameViewModel casinoGameViewModel) {
        this.holder = casinoRowViewHolder;
        this.game = casinoGameViewModel;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // Uses the game captured at construction rather than any field read from the holder at
        // press time.
        this.holder.listener.onGameClicked(this.game, true);
        return true;
    }
}
