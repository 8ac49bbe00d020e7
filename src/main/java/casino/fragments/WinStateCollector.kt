/*
 * Fills the share sheet from each view state the view model emits. It picks title, subtitle, share
 * icon, image and button wiring according to whether the state is NormalTopWin or NormalTopWinner.
 * All writes go through the fragment's nullable binding, so a state that arrives after the view is
 * destroyed changes nothing.
 */
package casino.fragments

import android.view.View
import casino.viewModels.CasinoShareTopWinItemViewModel
import com.betano.sportsbook.R
import common.helpers.extensions.setOnSafeClickListener
import kotlinx.coroutines.flow.FlowCollector

class WinStateCollector(private val fragment: ShareTopWinItemBottomSheetFragment) :
    FlowCollector<CasinoShareTopWinItemViewModel.ViewState> {
    override suspend fun emit(value: CasinoShareTopWinItemViewModel.ViewState) {
        with(fragment) {
            when (value) {
                CasinoShareTopWinItemViewModel.ViewState.Idle -> {
                    // no-op
                }

                is CasinoShareTopWinItemViewModel.ViewState.NormalTopWin -> {
                    val topWin = value.topWin
                    val showShareToSocial = value.showShareToSocial
                    _binding?.run {
                        // Pixel plus tiles take the picture from the game's assets, and other
                        // tiles from the game's own image URL; the NormalTopWinner branch uses the
                        // same rule.
                        val topWinPositonImageUrl = if (gameTileRules.isPixelPlusEnabled) topWin.game.gameAssets.imageUrl
                        else topWin.game.imageUrl

                        bindTopWinContent(amount = topWin.amount, videoUrl = topWinPositonImageUrl)
                        tvShareTopWinning.text = resources.getString(R.string.casino_top_wins___title)
                        tvUserWon.text = resources.getString(R.string.social___check_my_casino_win)
                        ivShareLink.setImageResource(R.drawable.ic_share)
                        buttonSecondary.apply {
                            // Exactly one of the two share buttons is visible. For example, when
                            // showShareToSocial is true the social button shows and
                            // buttonSecondary is gone, and when it is false the reverse holds.
                            visibility = if (showShareToSocial.not()) View.VISIBLE else View.GONE
                            setOnSafeClickListener {
                                viewModel?.onShareLinkClicked()
                            }
                        }
                        buttonShareToSocial.apply {
                            visibility = if (showShareToSocial) View.VISIBLE else View.GONE
                            setOnSafeClickListener {
                                viewModel?.onShareToSocialClicked(topWin)
                            }
                        }
                    }
                }

                is CasinoShareTopWinItemViewModel.ViewState.NormalTopWinner -> {
                    val topWinner = value.topWinner
                    _binding?.run {
                        val topWinnerPositionImageUrl = if (gameTileRules.isPixelPlusEnabled) topWinner.game.gameAssets.imageUrl
                        else topWinner.game.imageUrl

                        bindTopWinContent(amount = topWinner.amount, videoUrl = topWinnerPositionImageUrl)
                        tvShareTopWinning.text =
                            resources.getString(R.string.casino_share_top_winning___share_top_winning_title)
                        // The winner's user name fills the placeholder in this formatted string
                        // resource.
                        tvUserWon.text =
                            resources.getString(R.string.casino_share_top_winning___username_won, topWinner.userName)
                        ivShareLink.setImageResource(R.drawable.ic_share_link)
                        // This branch sets no visibility on buttonSecondary or
                        // buttonShareToSocial, so both keep whatever visibility they already had.
                        buttonSecondary.setOnSafeClickListener {
                            viewModel?.onShareLinkClicked()
                        }
                    }
                }

            }
        }
    }
}
