/*
 * Pairs a ComposeView with a palette restricted to the DesignPalette type.
 */
package gr.valdelor.sportsbook.viewholders

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.raltefen.kds.ColorPalette

class ComposeRootViewHolder(
    val composeView: ComposeView,
    val palette: ColorPalette.DesignPalette,
) : ViewHolder(composeView.rootView)
