/*
 * Dispatches a primary button tap by the state stored in the button's tag: CLOSE calls the close
 * handler, APPLY_FILTERS applies filters, and any other state does nothing.
 */
package casino.fragments

import android.view.View

class PrimaryButtonClickListener(
    private val fragment: CasinoFiltersFragment,
) : (View) -> Unit {

    override fun invoke(view: View) {
        // The tag is cast on each check, so a null or foreign tag throws.
        if (fragment.primaryButton.tag as CasinoFiltersFragment.PrimaryButtonState == CasinoFiltersFragment.PrimaryButtonState.CLOSE) {
            fragment.casinoFiltersViewModel.onCloseButtonClicked()
        } else if (fragment.primaryButton.tag as CasinoFiltersFragment.PrimaryButtonState == CasinoFiltersFragment.PrimaryButtonState.APPLY_FILTERS) {
            fragment.casinoFiltersViewModel.onApplyFiltersButtonClicked()
        }
    }
}
