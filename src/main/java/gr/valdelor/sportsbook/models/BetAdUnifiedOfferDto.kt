/*
 * Maps a short-keyed JSON offer payload, read through Gson, into one bet-ad offer whose public
 * getters never return null. Each JSON value lands in a private nullable field, and a matching
 * getter of the same name without the underscore substitutes a fixed fallback when that field is
 * null. No setters exist, so an instance is only read after parsing, and callers never need null
 * checks.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName
import common.models.TermsAndConditionsDto
import common.models.UnifiedOfferCasinoGamesHolderDto
import common.models.UnifiedOfferDurationDto
import common.models.UnifiedOfferSimilarOffersHolderDto
import common.models.UnifiedOfferTranslations
import common.models.label.dto.LabelDto
import common.models.rewards.data.reward.RewardDto

/**
 * The constructor defaults only fill keys that are absent, while an explicit JSON null still
 * reaches the field, which is why every getter repeats its own fallback.
 */
data class BetAdUnifiedOfferDto(
    @SerializedName("im") private val _imageURL: String? = "",
    @SerializedName("bat") private val _betAdType: Int? = -1,
    @SerializedName("i") private val _offerId: String? = "",
    @SerializedName("l") private val _isCasinoLive: Boolean? = false,
    @SerializedName("t") private val _title: String? = "",
    @SerializedName("st") private val _subTitle: String? = "",
    @SerializedName("p") private val _product: String? = "",
    @SerializedName("rl") private val _requiresLogin: Boolean? = false,
    @SerializedName("a") private val _actions: List<UnifiedOfferActionDto>? = emptyList(),
    @SerializedName("fb") private val _howToPlay: String?  = "",
    @SerializedName("er") private val _extraRules: String?  = "",
    @SerializedName("ptg") private val _gamesHolder: UnifiedOfferCasinoGamesHolderDto? = null,
    @SerializedName("tc") private val _termsConditions: TermsAndConditionsDto? = null,
    @SerializedName("so") private val _similarOffersHolder: UnifiedOfferSimilarOffersHolderDto? = null,
    @SerializedName("hg") private val _hideGradient: Boolean? = false,
    @SerializedName("tr") private val _offerTranslations: UnifiedOfferTranslations? = null,
    @SerializedName("in") private val _offerDuration: UnifiedOfferDurationDto? = null,
    @SerializedName("error") private val _errorMessage: String? = "",
    @SerializedName("notAllowedRedirectionUrl") private val _notAllowedRedirectionUrl: String? = "",
    @SerializedName("redirectUrl") private val _redirectUrl: String? = "",
    @SerializedName("lbl") private val _labels: List<LabelDto>? = emptyList(),
    @SerializedName("r") private val _rewards: List<RewardDto>? = emptyList(),
    @SerializedName("pdm") private val _displayPandoraAssignmentDelaysMessage: Boolean? = null,
    @SerializedName("su") private val _shareUrl: String? = "",
    @SerializedName("bi") private val _backgroundImage: String? = "",
    @SerializedName("order") private val _order: Int? = null
){
    val imageURL get() = _imageURL.orEmpty()
    // Fallback -1 matches the constructor default, so a missing or null "bat" both read as -1 and
    // cannot be confused with a real zero type.
    val betAdType get() = _betAdType ?: -1
    val offerId get() = _offerId.orEmpty()
    val isCasinoLive get() = _isCasinoLive ?: false
    val title get() = _title.orEmpty()
    val subTitle get() = _subTitle.orEmpty()
    val product get() = _product.orEmpty()
    val requiresLogin get() = _requiresLogin ?: false
    val actions get() = _actions ?: emptyList()
    val howToPlay get() = _howToPlay.orEmpty()
    val extraRules get() = _extraRules.orEmpty()
    // A custom getter runs on every access, so when "ptg" is null each call builds a fresh empty
    // holder, and two reads are equal but not the same instance.
    val gamesHolder get() = _gamesHolder ?: UnifiedOfferCasinoGamesHolderDto("", emptyList())
    val termsConditions get() = _termsConditions ?: TermsAndConditionsDto()
    val similarOffersHolder get() = _similarOffersHolder ?: UnifiedOfferSimilarOffersHolderDto("", emptyList())
    val hideGradient get() = _hideGradient ?: false
    val offerTranslations get() = _offerTranslations ?: UnifiedOfferTranslations("")
    val offerDuration get() = _offerDuration ?: UnifiedOfferDurationDto("")
    val errorMessage get() = _errorMessage.orEmpty()
    val redirectUrl get() = _redirectUrl.orEmpty()
    val labels get() = _labels ?: emptyList()
    val rewards get() = _rewards ?: emptyList()
    // The field default here is null rather than false, so the getter is what turns both a missing
    // and a null "pdm" into false.
    val displayPandoraAssignmentDelaysMessage get() = _displayPandoraAssignmentDelaysMessage ?: false
    val shareUrl get() = _shareUrl.orEmpty()
    val backgroundImage get() = _backgroundImage.orEmpty()
    // Here the field default is null but the getter falls back to 0, so a missing "order" reads as
    // 0.
    val order get() = _order ?: 0
}
