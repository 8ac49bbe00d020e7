package common.helpers

import android.content.Context
import android.view.GestureDetector
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.listeners.TapConsumingGestureListener
import gr.valdelor.sportsbook.viewModels.EventIdOfferUIModel

/**
 * Handles taps on a RecyclerView of offers.
 *
 * Touch events that the gesture detector consumes invoke the click callback;
 * all other events are left to the RecyclerView so its items keep working.
 */
class RecyclerClickHandler(
    context: Context,
    private val recyclerView: RecyclerView,
    internal val itemLimit: Int = 20
) {

    /**
     * Lazy, but the init block reads it, so it is built at construction.
     */
    private val adapter : ListAdapter<EventIdOfferUIModel, *> by lazy {
        EventIdOfferPreviewAdapter(
            adapterPosition = 1,
            itemLimit = itemLimit,
            adapter = EventOfferPreviewAdapter(),
        )
    }

    private val gestureDetector = GestureDetector(context, TapConsumingGestureListener())

    init {
        recyclerView.adapter = adapter
        // Item animations are turned off so list updates apply without animating.
        recyclerView.itemAnimator = null
    }

    fun bindOffersWithClick(
        offers: MutableList<EventIdOfferUIModel>?,
        onClick: () -> Unit
    ) {
        adapter.submitList(offers)

        // Each call replaces the touch listener, so only the latest onClick is kept.
        recyclerView.setOnTouchListener { _, event ->
            if (event == null) return@setOnTouchListener false
            // Consumed gestures invoke onClick and return true, so the RecyclerView does not get
            // that event.
            if (gestureDetector.onTouchEvent(event)) {
                onClick()
                true
            } else {
                false
            }
        }
    }
}
