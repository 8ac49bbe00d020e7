/*
 * Binds a list of TextWithCounts rows into a RecyclerView, each row showing a label, an icon and
 * an optional badge. The public items list is read directly by the adapter, so callers fill it and
 * notify the adapter themselves. A click on a row passes that row's firstCount to the optional
 * listener.
 */
package common.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.camera2.internal.d0
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import com.fullstory.FS
import common.views.TextWithCounts

class ContactsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<TextWithCounts>()
    var listener: d0? = null

    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.row_contact, viewGroup, false)
        return ContactViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        val row = viewHolder as ContactViewHolder
        val item = items[i]

        row.titleView.text = item.label
        // firstCount serves as the image resource for the icon and is also the value reported on
        // click.
        FS.Resources_setImageResource(row.iconView, item.firstCount)

        // The badge shows only for a positive thirdCount; zero or a negative value hides it with
        // GONE, so it takes no space.
        if (item.thirdCount > 0) {
            row.badgeView.visibility = View.VISIBLE
            row.badgeView.text = item.thirdCount.toString()
        } else {
            row.badgeView.visibility = View.GONE
        }
    }

    inner class ContactViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.tv_contact) as TextView
        val iconView: ImageView = itemView.findViewById(R.id.iv_contact) as ImageView
        val badgeView: TextView = itemView.findViewById(R.id.tv_badge_number) as TextView

        init {
            itemView.setOnClickListener {
                if (listener != null) {
                    // adapterPosition is read at click time, so the reported item matches the
                    // row's current place in items.
                    listener!!.invoke(this@ContactsAdapter.items[adapterPosition].firstCount)
                }
            }
        }
    }
}
