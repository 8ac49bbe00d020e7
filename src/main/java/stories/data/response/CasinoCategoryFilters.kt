/*
 * Wraps the JSON "provider" object for parceling. The public getter never returns null: it
 * substitutes an empty CasinoProviderDto.
 */
package stories.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.selrinix.casino.network.model.CasinoProviderDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class CasinoCategoryFilters(
    @SerializedName("provider")
    private val _provider: CasinoProviderDto? = CasinoProviderDto()
) : Parcelable {
    val provider: CasinoProviderDto
        get() {
            // A new default object is built on every call while the field is null.
            return _provider ?: CasinoProviderDto()
        }
}
