/*
 * Reads JSON keys "t" and "fb" into private nullable fields, and the public title and body getters
 * turn null into empty text.
 */
package gr.valdelor.sportsbook.seri.data

import com.google.gson.annotations.SerializedName

data class ArticlePropertiesDto(
    @SerializedName("t")
    private val _title: String? = "",
    @SerializedName("fb")
    private val _body: String? = "",
) {
    val title: String
        get() = _title.orEmpty()
    val body: String
        get() = _body.orEmpty()
}
