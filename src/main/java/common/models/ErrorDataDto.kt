/*
 * Gson fills this error payload from short JSON keys, and nested data classes carry the
 * face-authentication result and the regulatory block content. Several raw fields are private and
 * nullable. Public getters expose them with a default of 0 or false, so callers never handle null
 * for those values. Each toString is written out by hand so that the phone number and the
 * face-auth token go through maskNullable. All other fields print unchanged.
 */
package common.models

import com.google.gson.annotations.SerializedName
import common.helpers.extensions.MaskingKt.maskNullable

data class ErrorDataDto(
    @SerializedName("ec") private val ec: Int? = null,

    @SerializedName("l") private val l: Boolean? = null,

    @SerializedName("ut") val userTerritory: TerritoryDto? = null,

    @SerializedName("rm") val loginAttemptsMessage: String? = null,

    @SerializedName("pn") val phoneNumber: String? = null,

    @SerializedName("vce") private val vce: Boolean? = null,

    @SerializedName("o") val options: ArrayList<TwoFactorAuthOptionDto>? = null,

    @SerializedName("m") private val m: Int? = null,

    @SerializedName("tdea") private val tdea: Boolean? = null,

    @SerializedName("p") val provider: String? = null,

    @SerializedName("fa") val faceAuth: FaceAuthDto? = null,

    @SerializedName("rec") val regulatoryBlockContent: RegulatoryBlockContentDto? = null
) {
    /**
     * An absent "ec" key reads as 0, so a missing code cannot be told apart from an explicit 0.
     * For example, {"ec":401} gives 401 and {} gives 0.
     */
    val errorCode: Int
        get() = ec ?: 0

    val method: Int
        get() = m ?: 0

    /**
     * A missing "l" reads as false, so only an explicit true marks the account locked. The other
     * Boolean getters below follow the same rule.
     */
    val isLocked: Boolean
        get() = l ?: false

    val isVoiceCallEnabled: Boolean
        get() = vce ?: false

    val displayTrustThisDevice: Boolean
        get() = tdea ?: false

    // The phone number is masked so it does not leak into logs.
    override fun toString(): String =
        "ErrorDataDto(errorCode=$errorCode, isLocked=$isLocked, userTerritory=${userTerritory}" +
            ", loginAttemptsMessage=${loginAttemptsMessage}" +
            ", phoneNumber=${maskNullable(phoneNumber)}" +
            ", isVoiceCallEnabled=${isVoiceCallEnabled}" +
            ", options=${options}" +
            ", method=${method}" +
            ", displayTrustThisDevice=${displayTrustThisDevice}" +
            ", provider=${provider}" +
            ", faceAuth=${faceAuth}" +
            ", regulatoryBlockContent=${regulatoryBlockContent})"

    data class FaceAuthDto(
        @SerializedName("s") private val s: Boolean? = null,

        @SerializedName("r") val result: FaceAuthResultDto? = null,
    ) {
        /**
         * The private flag s has no public getter, so it is printed raw here, null included.
         */
        override fun toString(): String =
            "FaceAuthDto(s=${s}" +
                ", result=${result})"
    }

    /**
     * The token key is the capitalized "Token", unlike the other keys. Gson matches names
     * case-sensitively, so a lowercase "token" in the JSON would leave this field null.
     */
    data class FaceAuthResultDto(
        @SerializedName("em") val errorMessage: String? = null,

        @SerializedName("pid") val processId: String? = null,

        @SerializedName("Token") val token: String? = null,

        @SerializedName("sm") val successMessage: String? = null,

        @SerializedName("prid") val providerRequestId: String? = null,

        @SerializedName("pu") val providerUrl: String? = null,
    ) {
        // The token is masked so it does not leak into logs.
        override fun toString(): String =
            "FaceAuthResultDto(errorMessage=${errorMessage}" +
                ", processId=${processId}" +
                ", token=${maskNullable(token)}" +
                ", successMessage=${successMessage}" +
                ", providerRequestId=${providerRequestId}" +
                ", providerUrl=${providerUrl})"
    }

    data class RegulatoryBlockContentDto(
        @SerializedName("content") val content: String? = null,

        @SerializedName("logoUrl") val logoUrl: LogoUrlDto? = null,
    ) {
        override fun toString(): String =
            "RegulatoryBlockContentDto(content=${content}" +
                ", logoUrl=${logoUrl})"

        /**
         * Light and dark logo URLs are each optional, so either may be null without the other.
         */
        data class LogoUrlDto(
            @SerializedName("light") val light: String? = null,
            @SerializedName("dark") val dark: String? = null,
        ) {
            override fun toString(): String =
                "LogoUrlDto(light=${light}" +
                    ", dark=${dark})"
        }
    }
}
