/*
 * Gson model with one optional url from key "url", null when absent.
 */
package common.helpers.webViews

import com.google.gson.annotations.SerializedName

data class CustomTabsData(
    @SerializedName("url")
    val url: String? = null
)
