/*
 * Sends a long press on a category tile to the holder's listener as a flagged game click, carrying
 * the captured game and category plus the holder's position. The event is always consumed.
 */
package casino.viewholders;

import android.view.View;

import com.selrinix.casino.model.CasinoCategory;
import com.selrinix.casino.model.CasinoGameViewModel;

public final class CategoryTileLongClick implements View.OnLongClickListener {
    public final CategoryViewHolder holder;
    public final CasinoGameViewModel game;
    public final CasinoCategory category;

    public CategoryTileLongClick(CategoryViewHolder categoryViewHolder, CasinoGameViewModel casinoGameViewModel, CasinoCategory casinoCategory) {
        this.holder = categoryViewHolder;
        this.game = casinoGameViewModel;
        this.category = casinoCategory;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // The game and category are fixed at construction, while holder.position and
        // holder.listener are looked up on every press.
        this.holder.listener.onCategoryGameClicked(this.game, this.category, this.holder.position, true);
        return true;
    }
}
