/*
 * Packs three unrelated callbacks into one function object. kind picks the action, target is cast
 * to the receiver that action expects, and value is cast to its payload. Kind 0 rebuilds a BetSlip
 * from a BetslipDto: it clears the slip, installs a view model, registers each leg, refreshes the
 * slip's state and, if an acca bonus config exists, starts the bonus calculation. Kind 1 forwards
 * loaded settings to SportsbookSettingsHelper, and every other kind binds a six-pack header view.
 * If target or value does not match what the kind expects, the cast throws ClassCastException.
 */
package gr.valdelor.sportsbook.helpers

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.betano.sportsbook.R
import com.selrinix.sportsbook.betting_common.model.OfferType
import com.selrinix.sportsbook.network.model.SportsbookSettingsDto
import gr.valdelor.sportsbook.ItemDiffCallback
import gr.valdelor.sportsbook.adapters.SixPackHeaderAdapter
import gr.valdelor.sportsbook.databinding.RecyclerHeaderBinding
import gr.valdelor.sportsbook.models.betslip.BetslipDto
import gr.valdelor.sportsbook.viewModels.BetslipViewModel
import gr.valdelor.sportsbook.viewModels.SixPackHeadersUiModel

// [kind] selects how the received value is applied to [target]
class MultiActionCallback(
    val target: Any,
    val kind: Int
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val betSlip = target as BetSlip
                val betslip = value as BetslipDto
                // The result is true unless the first leg has legType 2. Empty or null legs give
                // !(false) = true, while a first leg with legType 2 gives false.
                val clearSelectAll =
                    !(!betslip.legs.isNullOrEmpty() && betslip.legs[0].legType == 2)
                betSlip.clearBetslip(clearSelectAll, false)

                // The view model is created only after the slip is cleared. It is installed, and
                // every leg is registered, before refreshBetslipState runs.
                val viewModel: BetslipViewModel = betSlip.getOrCreateViewModel(betslip)
                betSlip.updateBetslipViewModel(viewModel)
                for (leg in viewModel.legs) {
                    betSlip.registerLegInMap(leg.betslipLeg)
                }

                betSlip.refreshBetslipState(true)

                if (betSlip.accaBonusHelper.hasAccaBonusConfig()) {
                    // Results come back through the same BetSlip's applyAccaBonusResult and
                    // onSystemAccaBonus, which are passed as method references.
                    betSlip.accaBonusHelper.dispatchAccaBonusCalculation(
                        viewModel,
                        null,
                        betSlip::applyAccaBonusResult,
                        betSlip::onSystemAccaBonus
                    )
                }
            }
            1 -> {
                (target as SportsbookSettingsHelper).onSettingsLoaded(value as SportsbookSettingsDto)
            }
            else -> {
                val headersUiModel = target as SixPackHeadersUiModel
                val headerView = value as View
                val binding: RecyclerHeaderBinding = RecyclerHeaderBinding.bind(headerView)

                // A new adapter and layout manager are created on every call, so binding the same
                // view again replaces the previous ones.
                val sixPackHeaderAdapter =
                    SixPackHeaderAdapter(ItemDiffCallback())

                // Clearing the item animator stops RecyclerView from animating item changes when
                // lists are resubmitted to the three-column grid.
                binding.rvOffersSixpack.itemAnimator = null
                binding.rvOffersSixpack.adapter = sixPackHeaderAdapter
                binding.rvOffersSixpack.layoutManager =
                    GridLayoutManager(binding.rvOffersSixpack.context, 3)

                sixPackHeaderAdapter.submitList(headersUiModel.sixPackHeaders)

                val hasZeroRakeExclusive = headersUiModel.sixPackHeaders.any {
                    it.zeroRakeOffer?.offerType == OfferType.ZERO_RAKE_EXCLUSIVE
                }
                // The text is chosen in priority order: any header with a ZERO_RAKE_EXCLUSIVE
                // offer comes first, then the ZeroRakeExclusive flag, then the default
                // description. Visibility is set on its own from zeroRakeOfferIsVisible.
                binding.tvZeroRake.setText(
                    if (hasZeroRakeExclusive) {
                        R.string.dialog_offer_zero_rake_exclusive_description_six_pack
                    } else if (gr.valdelor.sportsbook.offersDesign.ZeroRakeExclusive.isEnabled) {
                        R.string.dialog_offer_super_odds_description_six_pack
                    } else {
                        R.string.dialog_offer_zero_rake_description_six_pack
                    }
                )
                binding.tvZeroRake.visibility = if (headersUiModel.zeroRakeOfferIsVisible) View.VISIBLE else View.GONE
            }
        }
    }
}
