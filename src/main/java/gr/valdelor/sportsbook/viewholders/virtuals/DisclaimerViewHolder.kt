/*
 * Shows a disclaimer title and body in two text views that are looked up once, when the holder is
 * created.
 */
package gr.valdelor.sportsbook.viewholders.virtuals

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R

class DisclaimerViewHolder(view: View): RecyclerView.ViewHolder(view) {

    val titleView: TextView = view.findViewById(R.id.tv_disclaimer_title)
    val disclaimerView: TextView = view.findViewById(R.id.tv_disclaimer_content)

    fun bind(titleText: String, disclaimerText: String) {
        titleView.text = titleText
        // Only the exact "<br />" form becomes a newline, so "A<br />B" shows as two lines.
        disclaimerView.text = disclaimerText.replace("<br />", "\n")
    }
}
