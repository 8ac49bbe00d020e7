/*
 * Declares a serializable value holding one MasterV2LaunchParcel and is kept from shrinking, so
 * the parcel type must itself be serializable.
 */
package master.common.navigation.destinations

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import master.common.models.MasterV2LaunchParcel

@Serializable
@Keep
data class DetailsScreen(
    val parcel: MasterV2LaunchParcel
)
