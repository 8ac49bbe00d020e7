/*
 * Shared long-press handler whose `kind` decides how `holder` and `payload` are read. Kind 0
 * expects a pixel-plus game holder with its hot/cold adapter. Any other kind expects an image-row
 * holder with the game itself.
 */
package casino.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import casino.viewholders.CasinoGameImageRowViewHolder;

import com.selrinix.casino.model.CasinoGameViewModel;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final Object payload;

    public ItemLongClickListener(RecyclerView.ViewHolder holder, Object payload, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.payload = payload;
    }

    @Override
    public boolean onLongClick(View view) {
        // Each kind must be paired with the holder and payload types its branch casts to; a
        // mismatched pair throws ClassCastException here.
        switch(kind) {
            case 0: {
                CasinoHotColdCategoryAdapter.PixelPlusGameViewHolder thisHolder = (CasinoHotColdCategoryAdapter.PixelPlusGameViewHolder)this.holder;
                CasinoHotColdCategoryAdapter adapter = (CasinoHotColdCategoryAdapter)this.payload;
                CasinoGameViewModel game = thisHolder.game;
                if (game != null) {
                    // The position is stored on the game before notifying, so the receiver sees
                    // the row's current place; no listener still consumes the press.
                    game.setIndexInList(thisHolder.getAbsoluteAdapterPosition());
                    if (adapter.clickListener != null) {
                        adapter.clickListener.onGameClick(game, true);
                    }

                    return true;
                }

                // Nothing is bound yet, so false lets the long press propagate.
                return false;
            }
            default: {
                CasinoGameImageRowViewHolder thisHolder = (CasinoGameImageRowViewHolder)this.holder;
                CasinoGameViewModel game = (CasinoGameViewModel)this.payload;
                // This branch always consumes the press and reads no position.
                thisHolder.listener.onGameClick(game, true);
                return true;
            }
        }
    }
}
