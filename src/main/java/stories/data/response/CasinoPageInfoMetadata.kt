/*
 * Groups the "cc" category and "filter" objects under a page's metadata. Both getters return a new
 * default object when the parsed field is null, so chained access such as
 * metadata.casinoCategoryFilters.provider never meets null.
 */
package stories.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.selrinix.casino.network.model.CategoryDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class CasinoPageInfoMetadata(
    @SerializedName("cc")
    private val _casinoCategory: CategoryDto? = CategoryDto(),
    @SerializedName("filter")
    private val _casinoCategoryFilters: CasinoCategoryFilters? = CasinoCategoryFilters()
): Parcelable {

    val casinoCategory: CategoryDto
        get() {
            return _casinoCategory ?: CategoryDto()
        }

    val casinoCategoryFilters: CasinoCategoryFilters
        get() {
            return _casinoCategoryFilters ?: CasinoCategoryFilters()
        }
}
