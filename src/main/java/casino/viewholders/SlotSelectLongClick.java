/*
 * Gates a long press on the holder's tile rules with enabled fixed at true. If allowed, it sends
 * the slot position captured at creation to onGameLongClick and returns true; otherwise it returns
 * false.
 */
package casino.viewholders;

import android.view.View;

public final class SlotSelectLongClick implements View.OnLongClickListener {
    public final CasinoCategoryViewHolder holder;
    public final int position;

    public SlotSelectLongClick(CasinoCategoryViewHolder casinoCategoryViewHolder, int position) {
        this.holder = casinoCategoryViewHolder;
        this.position = position;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        if (this.holder.gameTileRules.canInteract(true)) {
            this.holder.onGameLongClick(this.position);
            return true;
        }
        return false;
    }
}
