/*
 * Routes a long press by mode. Mode 0 takes a TopWinViewHolder2, writes its adapter position onto
 * the top win's game and passes that game with Boolean.TRUE to the info callback. Any other mode
 * runs a FavoriteLeagueViewHolder's completion callback.
 */
package casino.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selrinix.casino.model.CasinoGameViewModel;
import com.selrinix.casino.model.TopWin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import gr.valdelor.sportsbook.leaguepicker.ui.holder.FavoriteLeagueViewHolder;

public final class TopWinLongClickRouter implements View.OnLongClickListener {
    public final int mode;
    public final RecyclerView.ViewHolder holder;

    public TopWinLongClickRouter(RecyclerView.ViewHolder viewHolder, int mode) {
        this.mode = mode;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.mode) {
            case 0:
                // A holder whose type does not match the mode throws ClassCastException at this
                // cast.
                TopWinViewHolder2 topWinHolder = (TopWinViewHolder2) this.holder;
                boolean handled = true;
                TopWin topWin = topWinHolder.topWin;
                if (topWin != null) {
                    CasinoGameViewModel casinoGameViewModel = topWin.getGame();
                    casinoGameViewModel.setIndexInList(topWinHolder.getAbsoluteAdapterPosition());
                    topWinHolder.onDisplayGameInfoCallback.invoke(casinoGameViewModel, Boolean.TRUE);
                } else {
                    // With no top win bound, the press is left unconsumed so the view's default
                    // handling runs.
                    handled = false;
                }
                return handled;
            default:
                Function0<Unit> function0 = ((FavoriteLeagueViewHolder) this.holder).getOnCompleteCallback();
                if (function0 != null) {
                    function0.invoke();
                }
                // Returns true even when no callback is set, so in this mode the press is always
                // consumed.
                return true;
        }
    }
}
