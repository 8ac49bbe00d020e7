/*
 * Turns each share action emitted by the share view model into an effect on the fragment. The
 * effect is one of: dismissing the sheet, showing an error toast, opening a social deep link, or
 * starting a text share of a URL.
 */
package casino.fragments

import casino.viewModels.CasinoShareTopWinItemViewModel
import com.betano.sportsbook.R
import common.helpers.extensions.shareTextFromFragment
import kotlinx.coroutines.flow.FlowCollector

class ActionEventCollector(private val fragment: ShareTopWinItemBottomSheetFragment) :
    FlowCollector<CasinoShareTopWinItemViewModel.ShareAction> {

    override suspend fun emit(value: CasinoShareTopWinItemViewModel.ShareAction) {
        // Because of with(fragment), dismiss, getString, requireContext and the injected fields
        // all resolve on the fragment, so those members must stay non-private.
        with(fragment) {
            when (value) {
                is CasinoShareTopWinItemViewModel.ShareAction.Dismiss -> {
                    dismiss()
                }

                is CasinoShareTopWinItemViewModel.ShareAction.ShareUnavailable -> {
                    toastDisplayer.showIfForeground(getString(R.string.generic___error))
                }

                is CasinoShareTopWinItemViewModel.ShareAction.ShareToSocial -> {
                    socialHandler.navigateToDeepLink(value.linkDestination, requireContext())
                }

                is CasinoShareTopWinItemViewModel.ShareAction.ShareUrl -> {
                    shareTextFromFragment(
                        value.url,
                        null,
                        onAboutToShareText = {
                            viewModel?.onShareSheetOpened()
                        }
                    )
                }
            }
        }
    }
}
