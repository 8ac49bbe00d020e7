/*
 * RecyclerView holder that adds no state or behaviour; it only hands the item view to the base
 * class.
 */
package gr.valdelor.sportsbook.foryou.ui.bets.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BetsViewHolder extends RecyclerView.ViewHolder {

    public BetsViewHolder(View itemView) {
        super(itemView);
    }
}
