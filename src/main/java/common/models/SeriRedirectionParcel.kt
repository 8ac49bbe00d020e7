/*
 * Carries a campaign id, a tab, a list of master predictions and an auto-submit flag between
 * screens. Gson names let it be filled from JSON.
 */
package common.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterPrediction
import kotlinx.parcelize.Parcelize

@Parcelize
data class SeriRedirectionParcel constructor(
    @SerializedName("campaignId")
    val campaignId: String = "",

    @SerializedName("campaignTab")
    val campaignTab: String = "",

    @SerializedName("masterPredictions")
    val masterPredictions: List<MasterPrediction> = listOf(),

    @SerializedName("autoSubmit")
    val autoSubmit: Boolean = false
) : Parcelable
