/*
 * Forwards a click on a casino mini-game view to the view holder's onCasinoMiniGameClick callback,
 * passing the game and position.
 */
package stories.viewholder;

import android.view.View;

import com.selrinix.casino.model.CasinoGameViewModel;

public final class GameClickListener implements View.OnClickListener {
    public final CasinoMiniGameViewHolder viewHolder;
    public final CasinoGameViewModel game;
    /**
     * Fixed when the listener is built; a click reports this value even if the item has since
     * moved.
     */
    public final int position;

    public GameClickListener(CasinoMiniGameViewHolder casinoMiniGameViewHolder, CasinoGameViewModel casinoGameViewModel, int position) {
        this.viewHolder = casinoMiniGameViewHolder;
        this.game = casinoGameViewModel;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.viewHolder.onCasinoMiniGameClick.invoke(this.game, Integer.valueOf(this.position));
    }
}
