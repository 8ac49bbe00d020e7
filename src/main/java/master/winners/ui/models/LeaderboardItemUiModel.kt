/*
 * One leaderboard row held as display strings; each instance built without an id gets a fresh
 * random UUID string.
 */
package master.winners.ui.models

import java.util.UUID

data class LeaderboardItemUiModel(
    val id: String = UUID.randomUUID().toString(),
    val name: String = "",
    val score: String = ""
)
