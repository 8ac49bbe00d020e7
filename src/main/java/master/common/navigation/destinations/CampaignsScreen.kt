/*
 * Declares a serializable singleton with no arguments, which @Keep protects from code shrinking.
 */
package master.common.navigation.destinations

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data object CampaignsScreen
