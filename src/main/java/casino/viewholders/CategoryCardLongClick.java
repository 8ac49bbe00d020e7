/*
 * Reports a long press on a game inside a category to the category holder's listener. It passes
 * the game and category captured when the listener was created, the holder's position field and a
 * long-press flag of true, and it always consumes the event.
 */
package casino.viewholders;

import android.view.View;

import com.selrinix.casino.model.CasinoCategory;
import com.selrinix.casino.model.CasinoGameViewModel;

public final class CategoryCardLongClick implements View.OnLongClickListener {
    public final CategoryViewHolder holder;
    public final CasinoGameViewModel game;
    public final CasinoCategory category;

    public CategoryCardLongClick(CategoryViewHolder categoryViewHolder, CasinoGameViewModel casinoGameViewModel, CasinoCategory casinoCategory) {
        this.holder = categoryViewHolder;
        this.game = casinoGameViewModel;
        this.category = casinoCategory;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // holder.position is read when the press happens, so it reflects the holder's current
        // value rather than the one at creation.
        this.holder.listener.onCategoryGameClicked(this.game, this.category, this.holder.position, true);
        return true;
    }
}
