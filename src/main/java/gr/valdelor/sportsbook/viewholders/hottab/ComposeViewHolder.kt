/*
 * RecyclerView holder whose whole item view is the given ComposeView, kept public for binding.
 */
package gr.valdelor.sportsbook.viewholders.hottab

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

class ComposeViewHolder(val composeView: ComposeView) : RecyclerView.ViewHolder(composeView)
