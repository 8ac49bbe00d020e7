/*
 * A bare RecyclerView holder that only wraps the given item view and adds no binding or state.
 */
package gr.valdelor.sportsbook.viewholders.betbuilderherocards;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BetBuilderHeroCardViewHolder2 extends RecyclerView.ViewHolder {
    public BetBuilderHeroCardViewHolder2(View view) {
        super(view);
    }
}
