/*
 * Empty serializable class that @Keep guards against removal or renaming by code shrinking.
 */
package social.leaderboard.navigation

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
class LeaderboardScreen
