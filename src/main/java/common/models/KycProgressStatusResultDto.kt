/*
 * Gson-mapped result of a KYC progress response, keyed by capitalized JSON names, with the bonus
 * object nested inside it.
 */
package common.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable var defaulting to null, so a missing key stays null and callers must
 * check each value before use.
 */
data class KycProgressStatusResultDto(
    @SerializedName("MobileStatus")
    var mobileStatus: Boolean? = null,
    @SerializedName("NationalityStatus")
    var nationalityStatus: Boolean? = null,
    @SerializedName("AddressStatus")
    var addressStatus: Boolean? = null,
    @SerializedName("KYCStatus")
    var kycStatus: Int? = null,
    @SerializedName("TermsAccepted")
    var termsAccepted: Boolean? = null,
    @SerializedName("InfoArticleId")
    var infoArticleId: Int? = null,
    @SerializedName("TncsArticleId")
    var tncsArticleId: Int? = null,
    @SerializedName("Bonus")
    var bonus: KycProgressStatusResultBonusDto? = null,
)
