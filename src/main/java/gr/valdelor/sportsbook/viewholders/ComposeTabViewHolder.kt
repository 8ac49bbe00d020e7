/*
 * Pairs a ComposeView with a colour palette for tab content.
 */
package gr.valdelor.sportsbook.viewholders

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.raltefen.kds.ColorPalette

class ComposeTabViewHolder(
    val composeView: ComposeView,
    val palette: ColorPalette,
) : ViewHolder(composeView.rootView)
