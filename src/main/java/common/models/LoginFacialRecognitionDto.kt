/*
 * Facial-recognition login response as read by Gson; every field defaults to null, and @Parcelize
 * lets it travel in Android bundles.
 */
package common.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginFacialRecognitionDto(
    @SerializedName("Result") val result: LoginFacialRecognitionResult? = null,
    @SerializedName("CustomerId") val customerId: String? = null,
    @SerializedName("FaceAuthRequestStatus") val faceAuthRequestStatus: Int? = null
): Parcelable
