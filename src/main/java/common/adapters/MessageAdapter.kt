package common.adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import common.fragments.BalanceFragment
import common.helpers.AppUtils
import common.models.MessageDto

/**
 * Adapter for the balance message list. messages must be assigned before the list lays out, or
 * getItemCount throws UninitializedPropertyAccessException.
 */
class MessageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var messages: List<MessageDto>
    var listener: BalanceFragment.Listener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as MessageViewHolder
        val message = messages[position]
        holder.message = message
        holder.title.text = message.messageTitle
        // Unread messages are shown in bold. The typeface is derived from the current one, which
        // keeps the family and replaces only the style.
        holder.title.setTypeface(holder.title.typeface, if (message.isRead) Typeface.NORMAL else Typeface.BOLD)
        // Every row gets the read-message badge, whatever isRead is.
        holder.badge.background = AppUtils.getDrawable(R.drawable.bg_badge_read_message)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_message, parent, false)
        return MessageViewHolder(view)
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    inner class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var message: MessageDto? = null
        val title: TextView = itemView.findViewById(R.id.tv_message)
        val badge: View = itemView.findViewById(R.id.v_badge)

        init {
            // Set once per holder. The click reads holder.message at click time, so it follows
            // rebinding.
            itemView.setOnClickListener(ClickListener(this@MessageAdapter, this, 0))
        }
    }
}
