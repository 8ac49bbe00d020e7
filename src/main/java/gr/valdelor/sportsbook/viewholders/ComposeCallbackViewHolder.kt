/*
 * Bundles a ComposeView, a palette and a PlayerSelectionTracker for whoever binds the row; the
 * holder sets no content itself.
 */
package gr.valdelor.sportsbook.viewholders

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.raltefen.kds.ColorPalette
import gr.valdelor.sportsbook.adapters.PlayerSelectionTracker

class ComposeCallbackViewHolder(
    val composeView: ComposeView,
    val palette: ColorPalette,
    val callback: PlayerSelectionTracker
) : RecyclerView.ViewHolder(composeView.rootView)
