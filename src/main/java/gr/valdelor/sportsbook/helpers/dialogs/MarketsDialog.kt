/*
 * Bottom-anchored dialog that lists market names as radio rows, checks the row at selectedIndex
 * and shows the title. Rows are inflated in onCreate into marketsLL. Each row gets a
 * RadioOptionClickListener carrying this dialog, its view and its index. itemViews keeps the rows
 * in the same order as markets.
 */
package gr.valdelor.sportsbook.helpers.dialogs

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import com.betano.sportsbook.R
import com.selrinix.ui.dialog.PositionedDialog

class MarketsDialog(
    context: Context,
    val listener: OptionSelectionListener,
    val markets: List<String>,
    val selectedIndex: Int,
    val title: String,
) : PositionedDialog(context, R.style.CustomPopupDialogAnimation, Gravity.BOTTOM) {

    lateinit var titleView: TextView
    val itemViews = ArrayList<View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.player_markets_custom_dialog)
        titleView = findViewById(R.id.markets_dialog_title)

        // Clearing both the list and the container keeps rows from doubling if onCreate runs
        // again.
        itemViews.clear()
        val optionsLL = findViewById<LinearLayout>(R.id.marketsLL)
        optionsLL.removeAllViews()
        markets.forEachIndexed { index, option ->
            val view = layoutInflater.inflate(R.layout.market_dialog_item, optionsLL, false)
            view.findViewById<TextView>(R.id.itemText).text = option
            view.setOnClickListener(RadioOptionClickListener(this, view, index))
            optionsLL.addView(view)
            itemViews.add(view)
            // Only the last row loses its bottom separator; with three markets that is index 2.
            if (index==markets.size-1){
                view?.findViewById<View>(R.id.bottom_separator)?.visibility = View.GONE
            }
        }

        // selectedIndex must be a valid index into markets. An empty list or an out-of-range value
        // throws here.
        itemViews[selectedIndex].findViewById<RadioButton>(R.id.radioButton).isChecked = true
        titleView.text = title
    }
}
