/*
 * Gson maps the "pythiaUrl" key into _pythiaUrl, and the getter turns null into an empty string.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class JSConfiguration(@SerializedName(value = "pythiaUrl") private val _pythiaUrl: String? = "") {
  val pythiaUrl: String
    get() = _pythiaUrl ?: ""
}
