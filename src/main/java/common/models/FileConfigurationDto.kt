/*
 * Gson model for a file-based configuration. It holds an app name, a list of URL types and
 * separate base URL lists for the default, staging and beta setups. Any of these fields may be
 * null.
 */
package common.models

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class FileConfigurationDto(
    @SerializedName("appName") val appName: String? = null,
    @SerializedName("urlTypes") val urlTypes: ArrayList<String>? = null,
    @SerializedName("baseURLList") val baseUrlList: ArrayList<String>? = null,
    @SerializedName("baseURLListStaging") val baseUrlListStaging: ArrayList<String>? = null,
    @SerializedName("baseURLListBeta") val baseUrlListBeta: ArrayList<String>? = null,
)
