/*
 * Serializable navigation key that carries one string id to its destination.
 */
package winStreak.common.navigation

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class WinStreakDetailsKey(val id: String)
