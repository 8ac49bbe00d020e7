/*
 * Lets a navigation route carry a MasterV2LaunchParcel: in a Bundle it is stored as a Parcelable,
 * and in a route string it travels as URI-encoded JSON.
 */
package master.common.navigation.navtype

import android.net.Uri
import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavType
import kotlinx.serialization.json.Json
import master.common.models.MasterV2LaunchParcel

object MasterV2LaunchParcelNavTypes {
    /**
     * The false argument disallows null values for this argument type.
     */
    val navType = object : NavType<MasterV2LaunchParcel>(false) {
        override fun get(bundle: Bundle, key: String): MasterV2LaunchParcel? {
            return BundleCompat.getParcelable(bundle, key, MasterV2LaunchParcel::class.java)
        }

        override fun parseValue(value: String): MasterV2LaunchParcel {
            // Undoing the URI escaping before decoding reverses serializeAsValue, so the two
            // methods must stay inverse of each other.
            return Json.decodeFromString(MasterV2LaunchParcel.serializer(), Uri.decode(value))
        }

        override fun put(bundle: Bundle, key: String, value: MasterV2LaunchParcel) {
            bundle.putParcelable(key, value)
        }

        override fun serializeAsValue(value: MasterV2LaunchParcel): String {
            return Uri.encode(Json.encodeToString(MasterV2LaunchParcel.serializer(), value))
        }

    }
}
