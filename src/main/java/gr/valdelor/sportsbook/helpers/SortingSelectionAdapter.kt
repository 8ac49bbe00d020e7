/*
 * Renders the rows of a single-selection sorting list and styles the selected row differently from
 * the others. The label and both icons come from selections at the same position, not from the
 * items given to the base adapter. Both lists therefore need to line up, and selections needs an
 * entry for every position the list asks for.
 */
package gr.valdelor.sportsbook.helpers

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.betano.sportsbook.R
import com.fullstory.FS
import com.google.android.material.color.MaterialColors
import common.adapters.SingleSelectionAdapter
import common.helpers.TextUtils
import gr.valdelor.sportsbook.viewModels.StyledText
import BranoLio.ui.SerializerHelpers

class SortingSelectionAdapter(
    private val context: Context,
    items: List<StyledText>,
    selectedIndex: Int,
    private val selections: ArrayList<StyledText>
) :
    SingleSelectionAdapter<StyledText>(
        context,
        R.layout.row_sorting_selection,
        R.id.text1,
        items,
        selectedIndex
    ) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val vi =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Inflates a new row only when no recycled view is given. Both branches below reset text,
        // typeface, icon and tint, so a recycled row keeps nothing from its earlier position.
        if (convertView == null) {
            convertView = vi.inflate(R.layout.row_sorting_selection, null)
        }
        // Each StyledText destructures into the label, the icon for unselected rows (start) and
        // the icon for the selected row (end).
        val (text, start, end) = selections[position]
        val text1 = convertView.findViewById<TextView>(R.id.text1)
        text1.text = text
        val icon1 = convertView.findViewById<ImageView>(R.id.icon1)


        // The selected row gets a bold label and the end icon. Every other row gets a normal label
        // and the start icon, each with its own text and tint colours.
        if (position == selectedIndex) {
            SerializerHelpers.applyThemeTextColor(text1, "view", text1, R.attr.textDenim)
            TextUtils.applyCustomTypeFace(text1, TextUtils.CustomTypeFace.DEFAULT_BOLD)
            FS.Resources_setImageResource(icon1, end)
            icon1.imageTintList =
                ColorStateList.valueOf(
                    MaterialColors.getColor(
                        icon1, R.attr.fgGraySubtle
                    )
                )
        } else {
            SerializerHelpers.applyThemeTextColor(text1, "view", text1, R.attr.textGrayEmphasis)
            TextUtils.applyCustomTypeFace(text1, TextUtils.CustomTypeFace.DEFAULT_NORMAL)
            FS.Resources_setImageResource(icon1, start)
            icon1.imageTintList =
                ColorStateList.valueOf(MaterialColors.getColor(icon1, R.attr.fgGrayEmphasis))
        }
        return convertView
    }


}
