/*
 * View holder whose constructor hands a null item view to the RecyclerView base class.
 */
package casino.viewholders;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    protected EmptyViewHolder() {
        super(null);
    }
}
