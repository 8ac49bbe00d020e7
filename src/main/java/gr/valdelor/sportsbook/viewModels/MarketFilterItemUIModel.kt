/*
 * Describes one market filter tab, with its name, selection flag, type, id, phase data, theme,
 * market types, layout and optional badge, for a recycler list.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.sportsbook.network.model.StatsType
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.enums.EnumsCommon
import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class MarketFilterItemUIModel(
    val tabName: String?,
    val currentTab: Boolean,
    val type: String?,
    val id: Int?,
    val phaseUrl: String?,
    val phaseType: StatsType = StatsType.UNDEFINED,
    val theme: EnumsCommon.Theme = EnumsCommon.Theme.PREEVENT,
    val marketTypes: List<String>? = emptyList(),
    val layoutType: Int = 0,
    val badgeText: UiText? = null,
) : RecyclerItemDiff {
    /**
     * Both checks use full data-class equality, so any field change, including currentTab, makes
     * the row a different item rather than a changed one.
     */
    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return obj is MarketFilterItemUIModel && obj == this
    }

    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return obj is MarketFilterItemUIModel && obj == this
    }
}
