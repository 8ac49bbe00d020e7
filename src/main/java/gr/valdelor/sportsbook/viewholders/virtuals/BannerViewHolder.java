/*
 * Wraps an inflated view as a RecyclerView row holder with no fields or bound state.
 */
package gr.valdelor.sportsbook.viewholders.virtuals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public BannerViewHolder(View view) {
        super(view);
    }
}
