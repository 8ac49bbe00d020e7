/*
 * Shows a loading placeholder row drawn with the given palette.
 */
package gr.valdelor.sportsbook.viewholders

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.raltefen.kds.ColorPalette

class PaletteViewHolder(
    composeView: ComposeView,
    val palette: ColorPalette
) : RecyclerView.ViewHolder(composeView.rootView) {

    init {
        // Set once at construction and never rebound, so every such row shows the same loading
        // content.
        composeView.setContent { LoadingContent(palette = palette) }
    }
}
