/*
 * Finishes an already-playing check for a selected game. The activity's loading indicator is
 * turned off before the listener gets the game, so the listener's own UI changes happen after the
 * spinner is hidden.
 */
package androidx.camera.core

import casino.activities.CasinoActivity
import casino.interfaces.GameSelectionListener
import com.selrinix.casino.model.CasinoGameViewModel
import common.fragments.AlreadyPlayingCheckListener

class u1(
    val activity: Any,
    val callback: Any,
    val kind: Int
) : GameSelectionListener {

    override fun onGameSelected(game: CasinoGameViewModel) {
        val activity = activity as CasinoActivity
        val callback = callback as AlreadyPlayingCheckListener
        activity.loadingController().setLoading(false, false)
        callback.onCheckCompleted(game)
    }
}
