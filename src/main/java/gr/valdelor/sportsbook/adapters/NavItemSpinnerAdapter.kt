/*
 * Turns a nullable list of NavItemDto into spinner rows. getView inflates an image-and-text row
 * for the closed spinner, and getDropDownView inflates a text-only row for the open list. Both
 * label rows through the companion's bindNavItemText. setItems replaces the list and notifies
 * observers. Items must be set before the spinner asks for views, because both view methods throw
 * while the list is null. The public touched flag is reset on each dropdown bind and then kept
 * current by a touch listener on that row.
 */
package gr.valdelor.sportsbook.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.SpinnerAdapter
import android.widget.TextView

import com.betano.sportsbook.R

import com.selrinix.sportsbook.sport.SportIcons
import com.selrinix.utils.format.odds.OddsFormatter
import com.selrinix.utils.primitives.hasLength

import gr.valdelor.sportsbook.models.NavItemDto

class NavItemSpinnerAdapter(private val context: Context) : BaseAdapter(), SpinnerAdapter {

    private var items: List<NavItemDto>? = null
    var touched = false
    var showImages = true
    /**
     * -1 means no placeholder. Any other value is shown as the image of every row and takes
     * priority over sport icons.
     */
    var placeholderImageRes: Int = -1

    override fun getItem(position: Int): NavItemDto? {
        if (items == null) {
            return null
        }

        // Out-of-range positions return null instead of throwing. For example, position 3 in a
        // three-item list gives null.
        if (position >= items!!.size || position < 0) {
            return null
        }

        return items!![position]
    }

    override fun getItemId(position: Int): Long {
        // Every row reports id 0, so ids cannot tell items apart.
        return 0
    }

    fun setItems(items: List<NavItemDto>?) {
        this.items = items
        // Notifying makes the spinner query getCount again and redraw with the new list or with
        // none.
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return this.items?.size ?: 0
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view: View? = convertView
        if (view == null) {
            val inflater = LayoutInflater.from(context)
            view = inflater.inflate(R.layout.spinner_dropdown_item, parent, false)
        }

        val tv = view!!.findViewById<TextView>(R.id.text1)
        if (items == null) {
            throw IllegalStateException("getDropDownView called with no data set")
        }

        val item = items!![position]
        bindNavItemText(tv, item)
        // Cleared on every bind so a stale value from an earlier row does not remain.
        touched = false
        // Tracks whether the user is touching the dropdown entry
        view.setOnTouchListener { _, event ->
            val eventAction = event.action and MotionEvent.ACTION_MASK
            // ACTION_MASK removes the pointer-index bits, so multi-touch variants compare as their
            // base action. An up or cancel event sets touched back to false. Returning false
            // leaves the event unconsumed, so the row's normal selection still happens.
            touched = eventAction == MotionEvent.ACTION_DOWN || eventAction == MotionEvent.ACTION_MOVE
            false
        }
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view: View? = convertView
        if (view == null) {
            val inflater = LayoutInflater.from(context)
            view = inflater.inflate(R.layout.spinner_image_text_item, parent, false)
        }

        if (items == null) {
            throw IllegalStateException("getView called with no data set")
        }

        val item = items!![position]
        val tv = view!!.findViewById<TextView>(R.id.text1)
        bindNavItemText(tv, item)

        val iv: ImageView = view.findViewById(R.id.iv_spinner_image)
        if (showImages) {
            var navId: String? = item.navItemId

            // Precedence: the placeholder comes first, then the icon looked up by a non-empty
            // navItemId, and otherwise the image is hidden.
            if (placeholderImageRes != -1) {
                iv.visibility = View.VISIBLE
                iv.setImageResource(placeholderImageRes)
            } else if (hasLength(navId)) {
                iv.visibility = View.VISIBLE
                iv.setImageResource(SportIcons.getSportIcon(navId!!))
                iv.isSelected = false
            } else {
                iv.visibility = View.GONE
            }
        } else {
            iv.visibility = View.GONE
        }

        return view
    }

    companion object {
        @JvmStatic
        fun bindNavItemText(view: TextView, dto: NavItemDto) {
            // Price-range items show their from and to odds, formatted, inside the range string.
            // Every other type shows navItemName.
            if (dto.navItemType == "pricerange") {
                view.text = view.context.getString(
                    R.string.generic__range_of_values,
                    OddsFormatter.instance.formatOdds(dto.priceRangeFrom),
                    OddsFormatter.instance.formatOdds(dto.priceRangeTo)
                )
            } else {
                view.text = dto.navItemName
            }
        }
    }
}
