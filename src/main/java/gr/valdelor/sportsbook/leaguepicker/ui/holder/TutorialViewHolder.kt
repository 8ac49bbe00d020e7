/*
 * Uses a ComposeView as the row's view and keeps a no-argument onTutorialCloseCallback; no content
 * is set here.
 */
package gr.valdelor.sportsbook.leaguepicker.ui.holder

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

class TutorialViewHolder(
        val view: ComposeView,
        val onTutorialCloseCallback: () -> Unit
) : RecyclerView.ViewHolder(view)
