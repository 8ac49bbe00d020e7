/*
 * Holds the feature configuration read from JSON by Gson, with each key mapped through
 * @SerializedName onto a private nullable field. A key that is missing keeps its constructor
 * default, and a field that ends up null is handled by its getter, which returns a fallback
 * instead. Callers only ever read through the getters. The nested unavailability block is parsed
 * into a SeriUnavailabilityDto.
 */
package common.models

import com.google.gson.annotations.SerializedName

class SeriConfigurationDto constructor(
    @SerializedName("enabled")
    private val _isEnabled: Boolean? = false,
    @SerializedName("productName")
    private val _productName: String? = "",
    @SerializedName("imageUrl")
    private val _imageUrl: String? = "",
    @SerializedName("backgroundColor")
    private val _backgroundColor: String? = "",
    @SerializedName("leaderboardPageSize")
    private val _leaderboardPageSize: Int? = 0,
    @SerializedName("winnersPageSize")
    private val _winnersPageSize: Int? = 0,
    @SerializedName("masterCountdownDurationInSec")
    private val _masterCountdownDurationInSec: Long? = 0L,
    @SerializedName("isPredictionModalDescriptionEnabled")
    private val _isPredictionModalDescriptionEnabled: Boolean? = false,
    @SerializedName("unavailability")
    private val _unavailability: SeriUnavailabilityDto? = SeriUnavailabilityDto(),
    @SerializedName("shouldExpandTermsAndConditions")
    private val _shouldExpandTermsAndConditions: Boolean? = false,
    @SerializedName("shouldShowMasterAddToBetslip")
    private val _shouldShowAddToBetSlip: Boolean? = false
) {
    /**
     * The null fallback differs from the constructor default: a missing key gives "", but a null
     * value gives "#000000".
     */
    fun getBackgroundColor() = _backgroundColor ?: "#000000"
    fun getImageUrl() = _imageUrl ?: ""
    fun getLeaderboardPageSize() = _leaderboardPageSize ?: 0
    /**
     * A null value gives 600 seconds, while the constructor default is 0.
     */
    fun getMasterCountdownDurationInSec() = _masterCountdownDurationInSec ?: 600L
    fun getProductName() = _productName ?: ""
    fun getShouldExpandTermsAndConditions() = _shouldExpandTermsAndConditions ?: false
    fun getShouldShowAddToBetSlip() = _shouldShowAddToBetSlip ?: false
    /**
     * A new empty SeriUnavailabilityDto is built on each call while the field is null.
     */
    fun getUnavailability() = _unavailability ?: SeriUnavailabilityDto()
    fun getWinnersPageSize() = _winnersPageSize ?: 0
    fun isEnabled() = _isEnabled ?: false
    fun isModalDescriptionEnabled() = _isPredictionModalDescriptionEnabled ?: false
}
