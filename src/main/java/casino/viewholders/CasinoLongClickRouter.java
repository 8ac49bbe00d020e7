/*
 * Routes a long press to a game holder's info callback, choosing the holder type by mode, after
 * writing the holder's adapter position onto the game. Returning false when the holder has nothing
 * bound leaves the event unconsumed, so the view's default long-click handling continues.
 */
package casino.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selrinix.casino.model.CasinoGameViewModel;
import com.selrinix.casino.model.TopWin;

public final class CasinoLongClickRouter implements View.OnLongClickListener {
    public final int mode;
    public final RecyclerView.ViewHolder holder;

    public CasinoLongClickRouter(RecyclerView.ViewHolder viewHolder, int mode) {
        this.mode = mode;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // Mode 0 expects a CasinoGameViewHolder2 and any other mode expects a TopWinViewHolder. A
        // holder of the wrong type makes the cast throw ClassCastException.
        switch (this.mode) {
            case 0:
                CasinoGameViewHolder2 gameHolder = (CasinoGameViewHolder2) this.holder;
                boolean handled = true;
                CasinoGameViewModel casinoGameViewModel = gameHolder.game;
                if (casinoGameViewModel != null) {
                    casinoGameViewModel.setIndexInList(gameHolder.getAbsoluteAdapterPosition());
                    // gameHolder.game is read again here; it is the same reference checked for
                    // null just above.
                    gameHolder.listener.onGameClicked(gameHolder.game, true);
                } else {
                    handled = false;
                }
                return handled;
            default:
                TopWinViewHolder topWinHolder = (TopWinViewHolder) this.holder;
                boolean topWinHandled = true;
                TopWin topWin = topWinHolder.topWin;
                if (topWin != null) {
                    CasinoGameViewModel casinoGameViewModel2 = topWin.getGame();
                    // The game comes from the top win, so its position is set on it before it is
                    // passed with Boolean.TRUE.
                    casinoGameViewModel2.setIndexInList(topWinHolder.getAbsoluteAdapterPosition());
                    topWinHolder.onDisplayGameInfo.invoke(casinoGameViewModel2, Boolean.TRUE);
                } else {
                    topWinHandled = false;
                }
                return topWinHandled;
        }
    }
}
