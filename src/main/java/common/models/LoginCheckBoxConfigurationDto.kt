/*
 * Gson shape of the login checkbox JSON; either key may be absent, leaving null.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class LoginCheckBoxConfigurationDto(
	@SerializedName("Show")
	val show: Boolean?,
	@SerializedName("HtmlText")
	val htmlText: String?
)
