/*
 * Shows a league title row with its logo. The first icon is marked selected while the league is
 * not collapsed, and a tap passes the row's model to the listener's switchState.
 */
package gr.valdelor.sportsbook.viewholders.events

import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import gr.valdelor.sportsbook.adapters.SwitchingFunction1
import gr.valdelor.sportsbook.databinding.ConstraintPanelBinding
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.viewholders.LeagueTitleUiModel

class LeagueLogoViewHolder(
    val binding: ConstraintPanelBinding,
    private val assetsImageUtils: AssetsImageUtils,
    val listener: SwitchingFunction1?,
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: LeagueTitleUiModel) {
        binding.textView.text = data.name
        binding.firstIcon.isSelected = !data.collapsed
        // With a null listener the tap does nothing.
        binding.contentLayout.setOnClickListener { listener?.switchState(data) }
        // The logo is looked up by league id, region id and region flag, falling back to
        // ic_flag_default.
        assetsImageUtils.loadLeagueLogo(
            data.id,
            data.regionId,
            data.regionFlag,
            binding.ivLeagueLogo,
            R.drawable.ic_flag_default
        )
    }
}
