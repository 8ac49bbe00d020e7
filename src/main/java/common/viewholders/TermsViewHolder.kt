/*
 * Shows a collapsible terms-and-conditions block: an expand/collapse icon toggles the body, and
 * links in the body are routed through the holder's listener.
 */
package common.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import casino.adapters.TournamentAdapter.InternalStateListener
import com.betano.sportsbook.R

class TermsViewHolder(view: View, val internalSateListener: InternalStateListener) :
    RecyclerView.ViewHolder(view) {

    val titleHolder: View = itemView.findViewById(R.id.ll_title_holder)
    val titleView: TextView = itemView.findViewById(R.id.tv_terms_and_conditions_title)
    val bodyView: TextView = itemView.findViewById(R.id.tv_terms_and_conditions_body)
    val expandToggle: ImageView = view.findViewById(R.id.iv_expand_collapse_toggle)

    var expanded: Boolean = false

    init {
        // The icon's selected state is always the inverse of expanded, so it starts selected while
        // collapsed; body visibility is not set here and keeps the layout's value until the first
        // click.
        expandToggle.isSelected = !expanded
        expandToggle.setOnClickListener {
            expanded = !expanded
            expandToggle.isSelected = !expanded
            bodyView.isVisible = expanded
        }
        with(bodyView) {
            isClickable = true
            movementMethod = UrlClickMovementMethod(this@TermsViewHolder)
        }
    }
}
