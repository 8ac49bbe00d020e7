/*
 * Lets a RecyclerView adapter hold a ComposeView, registering its root view as the item view.
 */
package gr.valdelor.sportsbook.viewholders

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

class ComposeViewHolder(
    val composeView: ComposeView
) : RecyclerView.ViewHolder(composeView.rootView)
