/*
 * Declares a serializable value that carries a single id string, and @Keep protects it from
 * shrinking.
 */
package master.common.navigation.destinations

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class WinnersScreen(
    val id: String
)
