/*
 * Runs one of two fragment actions chosen by mode, and each casts the fragment without a check.
 * Mode 0 calls finishIfNoBackStack inside an offer shell. Otherwise it refreshes the parent's
 * card, clears its offers and returns Unit. Any other mode returns true when the header config is
 * missing or showSearch is not true.
 */
package casino.fragments

import com.selrinix.android_utils.extensions.finishIfNoBackStack

class CasinoFragmentConditionalAction(
    private val fragment: BaseFragment,
    private val mode: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                (fragment as EvdeNexFragment).run {
                    if (navArgs.isInOfferShell) {
                        finishIfNoBackStack()
                    } else {
                        listener.parentFragment.apply {
                            viewModel.updateEvdeNexCard()
                            offersWidget?.clearOffers()
                        }
                    }
                }
                return Unit
            }
            else -> {
                return (fragment as CasinoProviderFragment).run {
                    localConfiguration.getConfig().unifiedHeaderConfig?.showSearch != true
                }
            }
        }
    }
}
