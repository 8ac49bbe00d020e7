/*
 * Maps a terms article's body, id and link text from JSON via Gson into private nullable fields;
 * Bundle2 compares and hashes its terms through these equals and hashCode methods.
 */
package cyroVan.common.data

import com.google.gson.annotations.SerializedName

class Terms {
    @SerializedName("articleBody")
    private val articleBody: String? = null

    @SerializedName("articleId")
    private val articleId: Int? = null

    @SerializedName("articleUrlText")
    private val articleUrlText: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Terms) return false

        if (articleBody != other.articleBody) return false
        if (articleId != other.articleId) return false
        if (articleUrlText != other.articleUrlText) return false

        return true
    }

    override fun hashCode(): Int {
        var result: Int
        // A null body adds 0; e.g. body null, articleId 7 and link text null give (0 * 31 + 7) *
        // 31 + 0 = 217.
        result = articleBody?.hashCode() ?: 0
        result = 31 * result + (articleId?.hashCode() ?: 0)
        result = 31 * result + (articleUrlText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TermsDto(" +
                "articleBody=" + articleBody + ", " +
                "articleId=" + articleId + ", " +
                "articleUrlText=" + articleUrlText +
                ")"
    }
}
