/*
 * Describes a casino provider that Gson parses from short JSON keys and that can be passed as a
 * Parcelable. Nullable backing fields are read through getters with fixed fallbacks. initModelMap
 * turns the instance into a map and then prepares any nested models.
 */
package casino.models

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import common.helpers.AppUtils
import common.models.BaseModelDto
import kotlinx.parcelize.Parcelize
import java.util.ArrayList

@SuppressLint("ParcelCreator")
@Parcelize
data class CasinoProviderDto(
    @SerializedName("id") private val _id: Int? = -1,
    @SerializedName("n") private val _name: String? = "",
    @SerializedName("nog") private val _numberOfGames: Int? = -1,
    @SerializedName("ia") private val _isActive: Boolean? = true,
) : BaseModelDto(), Parcelable {
    /**
     * A missing or explicitly null id reads as -1, as does numberOfGames; isActive falls back to
     * true.
     */
    val id get() = _id ?: -1
    val name get() = _name ?: ""
    val numberOfGames get() = _numberOfGames ?: -1
    val isActive get() = _isActive ?: true

    // Builds the model map and initializes nested models, also inside lists.
    override fun initModelMap() {
        // The map gets a value up front, so it is not left null if objectToMap throws.
        if (mModelMap == null) {
            mModelMap = hashMapOf()
        }

        try {
            mModelMap = AppUtils.objectToMap(this)

            // Nested BaseModelDto values are initialized in place. Lists are walked only when they
            // are ArrayList instances, and their elements that are not models are skipped.
            for (modelEntry in mModelMap.entries) {
                val modelValue = modelEntry.value

                if (modelValue != null) {
                    if (modelValue is BaseModelDto) {
                        modelValue.initModelMap()
                    } else if (modelValue is ArrayList<*>) {
                        for (modelObject in modelValue) {
                            if (modelObject is BaseModelDto) {
                                modelObject.initModelMap()
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // The exception is logged and swallowed, so the map keeps whatever value it had when
            // the failure happened.
            AppUtils.logException(e)
        }
    }
}
