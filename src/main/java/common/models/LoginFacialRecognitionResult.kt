/*
 * Nested result of the facial-recognition login response, parsed by Gson from capitalized JSON
 * keys; every field is nullable with a null default, so a missing key leaves null.
 */
package common.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginFacialRecognitionResult(
    @SerializedName("Token") val token: String? = null,
    @SerializedName("ProcessId") val processId: String? = null,
    @SerializedName("ProviderUrl") val providerUrl: String? = null,
    @SerializedName("SuccessMessage") val successMessage: String? = null,
    @SerializedName("ErrorMessage") val errorMessage: String? = null,
    @SerializedName("ProviderRequestId") val providerRequestId: String? = null
): Parcelable
