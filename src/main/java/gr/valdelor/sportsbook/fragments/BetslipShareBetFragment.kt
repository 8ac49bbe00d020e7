/*
 * Gives the share-bet screen its view model and title string. When a share is triggered, it passes
 * the current shareBetItems value to the view model.
 */
package gr.valdelor.sportsbook.fragments

import androidx.fragment.app.viewModels
import com.betano.sportsbook.R
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.viewModels.sharebet.BetslipShareBetViewModel
import gr.valdelor.sportsbook.viewModels.sharebet.ShareBetContract

@AndroidEntryPoint
class BetslipShareBetFragment : Hilt_BetslipShareBetFragment() {

    /**
     * Scoped to this fragment by viewModels(), and also returned as the ShareBetContract.
     */
    private val viewModel: BetslipShareBetViewModel by viewModels()

    override fun getShareBetViewModel(): ShareBetContract {
        return viewModel
    }

    override fun getTitleRes(): Int {
        return R.string.betslip___share_bet_title
    }

    override fun shareBet() {
        viewModel.setShareBetList(shareBetItems.value)
    }
}
