/*
 * Pairs a ComposeView with a palette for whoever binds the row; the holder sets no content itself.
 */
package gr.valdelor.sportsbook.viewholders

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.raltefen.kds.ColorPalette

class PaletteComposeViewHolder(
    val composeView: ComposeView,
    val palette: ColorPalette
) : RecyclerView.ViewHolder(composeView.rootView)
