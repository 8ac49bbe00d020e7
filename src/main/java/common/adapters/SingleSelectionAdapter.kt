/*
 * An ArrayAdapter that styles rows of a single-choice list. Every row gets the gray-emphasis text
 * color. Only the row at selectedIndex gets the selected background drawable.
 */
package common.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors

open class SingleSelectionAdapter<T>(
    context: Context,
    @LayoutRes resource: Int,
    @IdRes textViewResourceId: Int,
    data: List<T>,
    internal val selectedIndex: Int
) : ArrayAdapter<T>(context, resource, textViewResourceId, data) {

    @SuppressLint("ResourceAsColor")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val root = super.getView(position, convertView, parent)
        // Rows without a row_single_selection view are returned with the default ArrayAdapter
        // styling.
        val view: TextView = root.findViewById(R.id.row_single_selection) ?: return root

        view.setTextColor(
            MaterialColors.getColor(root, R.attr.textGrayEmphasis)
        )

        if (position == selectedIndex) {
            view.setBackgroundResource(R.drawable.dialog_item_background)

        } else {
            view.setTextColor(MaterialColors.getColor(root, R.attr.textGrayEmphasis))
            // Resource 0 removes any selected background left over from a recycled row.
            view.setBackgroundResource(0)
        }

        return root
    }
}
