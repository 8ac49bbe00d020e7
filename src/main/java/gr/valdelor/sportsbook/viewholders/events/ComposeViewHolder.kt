/*
 * Turns a ComposeView into a RecyclerView row, using its rootView as the item view and exposing
 * the palette, image helper and nullable q0 scope as fields.
 */
package gr.valdelor.sportsbook.viewholders.events

import androidx.compose.foundation.layout.q0
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.raltefen.kds.ColorPalette
import gr.valdelor.sportsbook.helpers.AssetsImageUtils

class ComposeViewHolder(
    val composeView: ComposeView,
    val palette: ColorPalette.DesignPalette,
    val assetsImageUtils: AssetsImageUtils,
    val composeLayoutScope: q0?,
) : RecyclerView.ViewHolder(composeView.rootView)
