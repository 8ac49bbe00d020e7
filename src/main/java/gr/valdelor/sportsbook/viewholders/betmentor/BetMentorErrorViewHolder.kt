/*
 * Caches a row's error title text view so it can be set without repeated lookups.
 */
package gr.valdelor.sportsbook.viewholders.betmentor

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R

class BetMentorErrorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val errorTitle: TextView = itemView.findViewById(R.id.tv_error_title)
}
