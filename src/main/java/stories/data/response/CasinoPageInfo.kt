/*
 * Holds a parcelable page action read from short JSON keys, with metadata that nests category and
 * filter objects. Each private nullable field is read through a public getter. The getter swaps a
 * null for the same default the constructor uses, so callers never need a null check.
 */
package stories.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.selrinix.casino.model.enums.CasinoCategoryType
import kotlinx.parcelize.Parcelize

@Parcelize
data class CasinoPageInfo(
    @SerializedName("t")
    private val _actionType: Int? = -1,
    @SerializedName("u")
    private val _url: String? = "",
    @SerializedName("mt")
    private val _metadata: CasinoPageInfoMetadata? = CasinoPageInfoMetadata(),
    @SerializedName("categoryType")
    private val _categoryType: CasinoCategoryType? = CasinoCategoryType.DEFAULT,
) : Parcelable {

    // t
    val actionType: Int
        get() {
            // A missing or null "t" reads as -1.
            return _actionType ?: -1
        }

    // categoryType
    val categoryType: CasinoCategoryType
        get() {
            return _categoryType ?: CasinoCategoryType.DEFAULT
        }

    // mt
    val metadata: CasinoPageInfoMetadata
        get() {
            return _metadata ?: CasinoPageInfoMetadata()
        }

    // u
    val url: String
        get() {
            return _url ?: ""
        }
}
