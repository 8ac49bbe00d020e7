/*
 * Supplies the group-change bottom sheet presenter by building one bound to the given dialog
 * fragment, needing nothing else.
 */
package common.activities

import gr.valdelor.sportsbook.fragments.BetSlipGroupChangeBottomSheetDialogFragment
import gr.valdelor.sportsbook.presenters.BetSlipGroupChangeBottomSheetPresenter

class BetSlipGroupPresenterFactory : BetSlipGroupChangeBottomSheetPresenter.Factory {
    override fun create(view: BetSlipGroupChangeBottomSheetDialogFragment) =
        BetSlipGroupChangeBottomSheetPresenter(view)
}
