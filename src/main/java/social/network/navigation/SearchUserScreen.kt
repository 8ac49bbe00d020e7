/*
 * Navigation destination for user search, marked @Serializable for type-safe routes and @Keep so
 * code shrinking does not strip or rename it.
 */
package social.network.navigation

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
object SearchUserScreen
