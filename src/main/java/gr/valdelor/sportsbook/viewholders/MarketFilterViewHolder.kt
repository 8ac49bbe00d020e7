/*
 * Hosts a market filter row whose behaviour lives in a MarketFilterPresenter built from the
 * binding, theme and click callback.
 */
package gr.valdelor.sportsbook.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.selrinix.utils.enums.EnumsCommon
import common.helpers.ThemeDataStoreHelper
import gr.valdelor.sportsbook.databinding.RecyclerPairViewBinding
import gr.valdelor.sportsbook.viewholders.events.MarketFilterPresenter

class MarketFilterViewHolder(
    binding: RecyclerPairViewBinding,
    themeDataStoreHelper: ThemeDataStoreHelper,
    theme: EnumsCommon.Theme,
    marketFilterOnClick: () -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Created in the constructor, so each holder keeps one presenter for its whole life and
     * callers work with the row through it.
     */
    val presenter: MarketFilterPresenter = MarketFilterPresenter(binding, theme, marketFilterOnClick)
}
