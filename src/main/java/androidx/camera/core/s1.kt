/*
 * Handles a casino game selection by posting work to the main thread instead of running it at
 * once, so it runs on a later pass of the main looper even when called on that thread.
 */
package androidx.camera.core

import android.os.Handler
import android.os.Looper
import casino.activities.CasinoActivity
import casino.interfaces.GameSelectionListener
import com.selrinix.casino.model.CasinoGameViewModel
import common.fragments.GenericGamesContainerFragment

class s1(
    val owner: Any,
    val payload: Any
) : GameSelectionListener {
    override fun onGameSelected(game: CasinoGameViewModel) {
        val activity = owner as CasinoActivity
        val listener = payload as GenericGamesContainerFragment.GameClickListener
        Handler(Looper.getMainLooper()).post(androidx.media3.exoplayer.k0(activity, 1, listener, game))
    }

}
