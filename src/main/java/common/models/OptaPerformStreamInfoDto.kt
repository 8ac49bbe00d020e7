/*
 * Reads stream launch data through Gson and picks a launcher URL from it. Both lookups scan the
 * launchers in list order and return the first one whose URL starts with https, and the quality
 * lookup also requires a matching player alias; a null at any level yields null.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class OptaPerformStreamInfoDto(
    @SerializedName("launchInfo")
    private val launchInfo: LaunchInfo?
) {

    data class LaunchInfo(
        @SerializedName("streamLauncher")
        val streamLaunchers: List<StreamLauncher?>? = null
    )

    fun getFirstLauncherUrlOrNull(): String? {
        return launchInfo?.streamLaunchers
            ?.firstOrNull { it?.hasValidUrl == true }
            ?.launcherUrl
    }

    /**
     * Quality is compared with ==, so a null quality matches only launchers whose alias is also
     * null.
     */
    fun getLauncherUrlOrNull(quality: String?): String? {
        return launchInfo?.streamLaunchers?.
            firstOrNull { it?.hasValidUrl == true && it.streamQuality == quality}
            ?.launcherUrl
    }

    data class StreamLauncher(
        @SerializedName("playerAlias")
        val streamQuality: String?,
        @SerializedName("launcherURL")
        val launcherUrl: String?
    ) {

        private companion object {
            private const val SSL_IDENTIFIER = "https"
        }

        val hasValidUrl: Boolean
            get() {
                return launcherUrl?.startsWith(SSL_IDENTIFIER) ?: false
            }
    }
}
