/*
 * Wraps a chat options layout that shows a spinner until a channel list arrives, then swaps the
 * spinner for the list of options. The adapter is assigned from outside after construction and
 * must be set before setChannels runs, because it is a lateinit property.
 */
package common.views.chatoptions.view

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import common.adapters.ContactsAdapter
import common.views.TextWithCounts
import common.views.chatoptions.interfaces.ChatOptionsListener
import common.views.common.ListenerRegistry

class ChatOptionsView(view: ViewGroup) : ListenerRegistry<ChatOptionsListener?, Void?>() {
    val root: ViewGroup

    // ui components
    val channelsList: RecyclerView

    /**
     * Nullable, so a layout without this spinner still works; the safe calls below skip it.
     */
    val progressBar: ProgressBar?
    lateinit var adapter: ContactsAdapter

    override fun getView(): View {
        return root
    }

    /**
     * Replaces every adapter item with the given list and refreshes the whole list. An empty list
     * leaves an empty, visible list with the spinner hidden.
     */
    fun setChannels(channels: ArrayList<TextWithCounts>) {
        progressBar?.visibility =
            View.GONE
        channelsList.visibility =
            View.VISIBLE

        with(adapter) {
            items.apply { clear(); addAll(channels) }
            notifyDataSetChanged()
        }
    }

    init {
        this.root = view

        channelsList = view.findViewById(R.id.rv_channels)
        progressBar = view.findViewById(R.id.pb_contact)
    }
}
