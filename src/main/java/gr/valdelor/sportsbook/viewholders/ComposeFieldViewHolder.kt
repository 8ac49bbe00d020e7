/*
 * Holds a ComposeView with its palette and field menu listener, plus a LineupsComposable created
 * once per holder.
 */
package gr.valdelor.sportsbook.viewholders

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.raltefen.kds.ColorPalette

class ComposeFieldViewHolder(
    val composeView: ComposeView,
    val palette: ColorPalette,
    val fieldCallback: FieldMenuListener,
) : ViewHolder(composeView) {
    val state: LineupsComposable = LineupsComposable()
}
