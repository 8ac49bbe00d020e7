/*
 * Splits the children of a row's LinearLayout into game tiles of two kinds. The first half, by
 * integer division, become plain tiles, and the rest become metadata tiles. Each metadata tile
 * owns a MutableStateFlow that drives a Compose view, and that content is set once in init. For
 * example, 5 children give 2 plain tiles and 3 metadata tiles. Callers change what a metadata tile
 * shows by writing to its flow, not by calling setContent again.
 */
package casino.viewholders

import android.view.View
import android.widget.LinearLayout
import androidx.compose.runtime.collectAsState
import androidx.recyclerview.widget.RecyclerView
import casino.adapters.CasinoGamesAdapter
import casino.helpers.GameTileRules
import casino.views.extentions.setViewTag
import com.selrinix.casino.ui.uimodels.LegacyLiveGameMetaData
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.CasinoGameCardBinding
import gr.valdelor.sportsbook.databinding.CasinoGameCardBinding2
import gr.valdelor.sportsbook.databinding.LinearOnlyBinding
import kotlinx.coroutines.flow.MutableStateFlow

internal class CasinoRowViewHolder(
    binding: LinearOnlyBinding,
    private val imageUtils: ImageUtilsIf,
    private val gameTileRules: GameTileRules,
    internal val listener: CasinoGamesAdapter.GameRowListener,
) : RecyclerView.ViewHolder(binding.root) {

    private val root: LinearLayout = binding.root
    private val firstHalfCount: Int
    val rows: List<RowItem>

    /**
     * interactive is fixed by the subclass, false for plain and true for metadata tiles. expanded
     * starts false and isn't changed here.
     */
    sealed class RowItem(val rootView: View, val interactive: Boolean) {
        var expanded = false

        class PlainRowItem(rootView: View) : RowItem(rootView, false) {
            val binding = CasinoGameCardBinding.bind(rootView)
        }

        class MetaRowItem(rootView: View, val metaData: MutableStateFlow<LegacyLiveGameMetaData>) : RowItem(rootView, true) {
            val binding = CasinoGameCardBinding2.bind(rootView)
        }
    }

    init {
        root.setViewTag("casino_games_row")
        val rowItemList = mutableListOf<RowItem>()
        // First half of the children are plain tiles, the rest carry live metadata
        firstHalfCount = root.childCount / 2
        for (i in 0 until root.childCount) {
            if (i < firstHalfCount) {
                val rowItem = root.getChildAt(i)
                rowItemList.add(RowItem.PlainRowItem(rowItem))
            } else {
                val rowItem = root.getChildAt(i)
                rowItemList.add(RowItem.MetaRowItem(rowItem, MutableStateFlow(LegacyLiveGameMetaData())))
            }
        }
        // rows is a read-only copy taken once, so children added to the layout later never become
        // tiles.
        rows = rowItemList.toList()
        // collectAsState is given null as its initial value, so LegacyMetaData can receive null
        // before the flow's value is collected.
        rows.filterIsInstance<RowItem.MetaRowItem>().forEach { rowItem ->
            rowItem.binding.metadataComposeView.setContent {
                LegacyMetaData(metaData = rowItem.metaData.collectAsState(null))
            }
        }
    }
}
