/*
 * Ties a presenter to the group-change bottom sheet fragment; the assisted factory lets the caller
 * pass that fragment in when creating the presenter.
 */
package gr.valdelor.sportsbook.presenters

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import gr.valdelor.sportsbook.fragments.BetSlipGroupChangeBottomSheetDialogFragment

class BetSlipGroupChangePresenter @AssistedInject constructor(@Assisted val view: BetSlipGroupChangeBottomSheetDialogFragment) {

    @AssistedFactory
    interface Factory {
        fun create(view: BetSlipGroupChangeBottomSheetDialogFragment) : BetSlipGroupChangePresenter
    }
}
