/*
 * Serializable navigation key with no arguments; as a data object it has exactly one instance.
 */
package winStreak.common.navigation

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data object WinStreakHomeKey
