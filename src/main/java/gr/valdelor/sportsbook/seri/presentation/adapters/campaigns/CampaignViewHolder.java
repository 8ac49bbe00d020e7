/*
 * RecyclerView holder that keeps only the item view passed in, with no other state.
 */
package gr.valdelor.sportsbook.seri.presentation.adapters.campaigns;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CampaignViewHolder extends RecyclerView.ViewHolder {

    public CampaignViewHolder(View view) {
        super(view);
    }
}
