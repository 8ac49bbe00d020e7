/*
 * Forwards each action picked in the game page's more-actions sheet, unchanged, to the handler
 * given at construction.
 */
package casino.activities

import androidx.appcompat.app.l
import casino.enums.GamePageMainAction
import casino.fragments.GamePageMoreActionsBottomSheetFragment

class MoreActionsCallback(
    private val moreActionsHandler: l
) : GamePageMoreActionsBottomSheetFragment.OnActionSelectedListener {

    override fun onActionSelected(action: GamePageMainAction) {
        moreActionsHandler.b(action)
    }
}
