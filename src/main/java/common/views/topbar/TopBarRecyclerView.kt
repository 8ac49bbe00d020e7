/*
 * Inflates a layout holding a RecyclerView and exposes its root view and list to callers and
 * subclasses. Registered ScrollListener objects are notified each time the list's scrolling comes
 * to rest.
 */
package common.views.topbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import common.views.common.ListenerRegistry
import gr.valdelor.sportsbook.animations.NoChangeItemAnimator

open class TopBarRecyclerView(inflater: LayoutInflater, parent: ViewGroup?) :
    ListenerRegistry<TopBarRecyclerView.ScrollListener, Void>() {

    /**
     * Inflated with attachToRoot false, so the parent only supplies layout params and the caller
     * must add the view returned by getView itself.
     */
    val rootView: View =
        inflater.inflate(R.layout.top_recyclerview_layout, parent, false)

    val recyclerView: RecyclerView =
        rootView.findViewById(R.id.top_content_recyclerView)

    init {

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the idle state notifies listeners, so a drag or fling produces one callback
                // when it stops instead of one per state change.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    listeners.forEach {
                        val llm = recyclerView.layoutManager as LinearLayoutManager
                        llm.findFirstCompletelyVisibleItemPosition()
                        it.onScrollChanged()
                    }
                }
            }
        })
        // Replaces the list's default item animator for every subclass.
        recyclerView.itemAnimator = NoChangeItemAnimator()
    }

    override fun getView(): View {
        return rootView
    }

    interface ScrollListener {
        fun onScrollChanged()
    }

}
