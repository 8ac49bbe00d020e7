/*
 * Records one casino win: stake, amount won, multiplier, win time, game details, and whether the
 * amounts should be hidden.
 */
package social.core.domain.models.casino

data class CasinoWin(
    val gameId: Int,
    val wonDate: Long,
    val stakeAmount: Double,
    val wonAmount: Double,
    val multiplier: Double,
    val casinoWinId: String,
    val title: String,
    val imageUrl: String,
    val gameUrl: String,
    val hideAmounts: Boolean,
    val providerName: String,
)
