/*
 * Routes a long press by mode. Mode 0 reports a CasinoGameViewHolder3's bound game to its category
 * listener with the long-press flag, after writing the adapter position onto the game. Any other
 * mode runs a RegionViewHolder's completion callback.
 */
package casino.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selrinix.casino.model.CasinoGameViewModel;

import casino.adapters.CasinoCategoryAdapter;

import gr.valdelor.sportsbook.leaguepicker.ui.holder.RegionViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewHolderLongClickRouter implements View.OnLongClickListener {
    public final int mode;
    public final RecyclerView.ViewHolder holder;

    public ViewHolderLongClickRouter(RecyclerView.ViewHolder viewHolder, int mode) {
        this.mode = mode;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // Mode 0 is the value CasinoGameViewHolder3 passes when it attaches this router to its
        // root. The holder type must match the mode.
        switch (this.mode) {
            case 0:
                CasinoGameViewHolder3 gameHolder = (CasinoGameViewHolder3) this.holder;
                CasinoCategoryAdapter.CategoryItemListener categoryItemListener = gameHolder.callbacks;
                if (categoryItemListener != null) {
                    CasinoGameViewModel casinoGameViewModel = gameHolder.game;
                    if (casinoGameViewModel != null) {
                        casinoGameViewModel.setIndexInList(gameHolder.getAbsoluteAdapterPosition());
                        categoryItemListener.onGameClicked(casinoGameViewModel, true);
                        return true;
                    }
                    // A missing game or listener returns false, leaving the press unconsumed and
                    // the game's index unchanged.
                    return false;
                }
                return false;
            default:
                Function0<Unit> function0 = ((RegionViewHolder) this.holder).getOnCompleteCallback();
                if (function0 != null) {
                    function0.invoke();
                }
                // The press is consumed in this mode whether or not a completion callback was set.
                return true;
        }
    }
}
