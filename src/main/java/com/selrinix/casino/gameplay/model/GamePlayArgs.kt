package com.selrinix.casino.gameplay.model

import android.os.Parcelable
import com.selrinix.casino.model.CasinoGameViewModel
import dev.drewhamilton.poko.Poko
import kotlinx.parcelize.Parcelize

/**
 * Casino - [CasinoGameViewModel]
 *
 * These are the possible objects that can be sent to the game screen, in order to initiate
 * a game play.
 */
sealed interface GamePlayArgs : Parcelable {

    /**
     * Parcelize makes the game argument travel through a Bundle to the game screen; Poko supplies
     * equals, hashCode and toString based on game.
     */
    @Parcelize
    @Poko
    class Casino(
        val game: CasinoGameViewModel
    ) : GamePlayArgs
}
