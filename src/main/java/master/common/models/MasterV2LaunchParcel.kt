/*
 * Holds launch arguments that are Parcelable, kotlinx-serializable and mapped for Gson by field
 * name: a campaign id, prefilled predictions and an autoSubmit flag, each with an empty or false
 * default.
 */
package master.common.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import master.details.domain.models.MasterV2Prediction

@Serializable
@Parcelize
data class MasterV2LaunchParcel(

    @SerializedName("campaignId")
    val campaignId: String = "",

    @SerializedName("masterPredictions")
    val masterPredictions: List<MasterV2Prediction> = emptyList(),

    @SerializedName("autoSubmit")
    val autoSubmit: Boolean = false
) : Parcelable
