/*
 * On a long press, asks the category holder's tile rules whether interaction is allowed, with
 * enabled passed as true. If so, it forwards the stored slot position to onGameLongClick and
 * consumes the event; otherwise it returns false.
 */
package casino.viewholders;

import android.view.View;

public final class SlotLongClick implements View.OnLongClickListener {
    public final int position;
    public final CasinoCategoryViewHolder holder;

    public SlotLongClick(CasinoCategoryViewHolder casinoCategoryViewHolder, int position) {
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
