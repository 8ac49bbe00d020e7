/*
 * Declares a singleton that kotlinx.serialization can encode, marked @Keep so code shrinking keeps
 * it.
 */
package social.feed.navigation

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
object Feed
