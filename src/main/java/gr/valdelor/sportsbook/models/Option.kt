/*
 * Option that Gson reads, whose getters turn null id, descr and shortDescr values into empty
 * strings.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class Option(
    @SerializedName("id") private val id: String? = "",
    @SerializedName("descr") private val descr: String? = "",
    @SerializedName("shortDescr") private val sortDescr: String? = "",
) {

    fun getId(): String = id ?: ""

    val description: String
        get() = descr ?: ""

    /**
     * Backed by the shortDescr JSON key.
     */
    val sortDescription: String
        get() = sortDescr ?: ""
}
