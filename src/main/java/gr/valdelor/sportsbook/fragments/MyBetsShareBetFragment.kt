/*
 * Shows the share-bet screen. The contract view model is the Hilt-provided
 * MyBetsShareBetViewModel, and initViewModelData fills it with betIds, the ids from the arguments
 * and the starting index.
 */
package gr.valdelor.sportsbook.fragments

import androidx.fragment.app.viewModels
import com.betano.sportsbook.R
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.viewModels.sharebet.MyBetsShareBetViewModel
import gr.valdelor.sportsbook.viewModels.sharebet.ShareBetContract

@AndroidEntryPoint
class MyBetsShareBetFragment: Hilt_MyBetsShareBetFragment() {

    private val viewModelHolder: MyBetsShareBetViewModel by viewModels()

    override val viewModel: ShareBetContract
        get() = viewModelHolder

    override val titleResId: Int = R.string.bets___share_bet
    /**
     * Both values are read lazily from the arguments. If there are no arguments, !! throws, and a
     * missing KEY_INITIAL_POSITION yields 0.
     */
    private val sharedBetIds: Array<String> by lazy { arguments?.getStringArray(BetSlipFragmentConstants.KEY_IDS)!! }
    private val initialPosition: Int by lazy { arguments?.getInt(BetSlipFragmentConstants.KEY_INITIAL_POSITION)!! }

    override fun initViewModelData() {
        viewModelHolder.setShareBetList(betIds, sharedBetIds)
        viewModelHolder.selectedBetIndex = initialPosition
    }
}
