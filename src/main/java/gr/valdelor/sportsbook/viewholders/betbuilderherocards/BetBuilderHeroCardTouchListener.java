/*
 * Turns a finger-up touch on a hero card into an event-click callback. On ACTION_UP it performs a
 * click on the RecyclerView, then passes the card model's event id, card index and sport id to the
 * view holder's onEventClick function.
 */
package gr.valdelor.sportsbook.viewholders.betbuilderherocards;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import gr.valdelor.sportsbook.viewModels.betbuilderherocards.HeroCardUIModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class BetBuilderHeroCardTouchListener implements View.OnTouchListener {
    public final RecyclerView recyclerView;
    public final BetBuilderHeroCardsListViewHolder callbacks;
    public final HeroCardUIModel viewModel;

    public BetBuilderHeroCardTouchListener(RecyclerView recyclerView, BetBuilderHeroCardsListViewHolder betBuilderHeroCardsListViewHolder, HeroCardUIModel heroCardUIModel) {
        this.recyclerView = recyclerView;
        this.callbacks = betBuilderHeroCardsListViewHolder;
        this.viewModel = heroCardUIModel;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View v, MotionEvent event) {
        // 1 == MotionEvent.ACTION_UP
        if (event.getAction() != 1) {
            // Every other action returns false, so the event stays unconsumed and the view's own
            // touch handling still receives it.
            return false;
        }
        // The click goes to the RecyclerView, not to v, so the list's own click listeners run
        // before the card callback.
        this.recyclerView.performClick();
        Function3<String, Integer, String, Unit> function3 = this.callbacks.onEventClick;
        HeroCardUIModel heroCardUIModel = this.viewModel;
        function3.invoke(heroCardUIModel.eventId, heroCardUIModel.cardIndex, heroCardUIModel.sportId);
        return true;
    }
}
