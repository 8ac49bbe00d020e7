/*
 * Holds one placed bet as read from JSON through Gson's SerializedName keys, most of them short
 * codes, into private nullable fields. Public read-only properties either replace a null with a
 * fixed fallback (false, 0, 0.0, an empty string or an empty list) or pass the null on, so callers
 * read the properties and not the fields. Five cash-out related properties also have setters. A
 * secondary constructor builds a new bet from another bet's properties, and a nested type
 * describes the offers attached to a bet.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.betting_common.network.model.BetSubsidizedReturnsDto
import com.selrinix.sportsbook.network.model.BonusOfferDto
import com.selrinix.sportsbook.network.model.DualCurrencyAmountDto
import com.selrinix.sportsbook.network.model.FlexBetDataDto
import com.selrinix.sportsbook.network.model.SettledOfferDto
import com.selrinix.sportsbook.network.model.TaxationDto
import gr.valdelor.sportsbook.models.betslip.PromotionDetailsDto

/**
 * Many amounts come twice: as a plain Double under a short key (such as "ta") and as a
 * DualCurrencyAmountDto under a long key (such as "totalAmount"). Both are kept and exposed
 * separately, and nothing here checks that they agree. Because this is a data class, the generated
 * equals, hashCode and copy cover every constructor field, including the mutable cash-out ones.
 */
data class BetDto(
    @SerializedName("i")
    private val _betId: String? = null,

    @SerializedName("ta")
    private val _totalAmountValue: Double? = null,

    @SerializedName("totalAmount")
    private val _totalAmount: DualCurrencyAmountDto? = null,

    @SerializedName("apl")
    private val _amountPerLineValue: Double? = null,

    @SerializedName("amountPerLine")
    private val _amountPerLine: DualCurrencyAmountDto? = null,

    @SerializedName("c")
    private var _cashoutAmount: Double? = 0.0,

    @SerializedName("oc")
    private var _originalCashoutAmount: Double? = 0.0,

    @SerializedName("totalOdds")
    private val _totalOdds: Double? = null,

    @SerializedName("ca")
    private val _isCashoutAvailable: Boolean? = false,

    @SerializedName("m")
    private val _betParticipatesInMission: Boolean? = false,

    @SerializedName("fw")
    private val _finalWinningsValue: Double? = null,

    @SerializedName("finalWinnings")
    private val _finalWinnings: DualCurrencyAmountDto? = null,

    @SerializedName("st")
    private val _betFinalResult: String? = null,

    @SerializedName("stt")
    private val _betFinalResultDescription: String? = null,

    @SerializedName("hs")
    private val _hash: String? = null,

    @SerializedName("r")
    private val _potentialReturnsValue: Double? = null,

    @SerializedName("potentialReturns")
    private val _potentialReturns: DualCurrencyAmountDto? = null,

    @SerializedName("cas")
    private var _cashoutStatus: Int? = 0,

    @SerializedName("t")
    private val _betType: String? = null,

    @SerializedName("n")
    private val _betTypeName: String? = null,

    @SerializedName("legs")
    private val _legs: List<HistoryLegDto>? = null,

    @SerializedName("e")
    private var _errors: List<CashoutErrorDto>? = null,

    @SerializedName("l")
    private val _numOfLines: Int? = null,

    @SerializedName("fa")
    private val _fees: Double? = null,

    @SerializedName("feesAmount")
    private val _feesAmount: DualCurrencyAmountDto? = null,

    @SerializedName("nw")
    private val _netWinningAmountValue: Double? = 0.0,

    @SerializedName("netWinningsAmount")
    private val _netWinningsAmount: DualCurrencyAmountDto? = null,

    @SerializedName("bbt")
    private val _betAmountType: Int? = 0,

    @SerializedName("mrc")
    private val _missionRequiredCondition: Int? = 0,

    @SerializedName("txd")
    private val _taxData: TaxationDto? = null,

    @SerializedName("po")
    private val _betOffers: List<BetOffersDto>? = null,

    @SerializedName("fpcnt")
    private val _feesPercentage: Double? = 0.0,

    @SerializedName("iss")
    private val _isSelfSettlement: Boolean? = false,

    @SerializedName("placedAt")
    private val _placedAt: Long? = 0L,

    @SerializedName("settlementWarning")
    private val _settlementWarning: String? = null,

    @SerializedName("hd")
    private val _collapsedHeader: String? = null,

    @SerializedName("inPlay")
    private val _isInPlay: Boolean? = false,

    @SerializedName("betslipId")
    private val _betslipId: String? = null,

    @SerializedName("settlementAccaInsurance")
    private val _settlementAccaInsurance: SettledOfferDto? = null,

    @SerializedName("displayRenlaFen")
    private val _displayRenlaFen: Boolean? = false,

    @SerializedName("skipFees")
    private val _skipFees: Boolean? = false,

    @SerializedName("feesRefunded")
    private val _feesRefunded: Boolean? = false,

    @SerializedName("isFullySettled")
    private val _isFullySettled: Boolean? = false,

    @SerializedName("promotions")
    private val _promotions: List<PromotionDetailsDto>? = null,

    @SerializedName("isCreditCashout")
    private var _isCreditCashout: Boolean? = false,

    @SerializedName("settledAt")
    private val _settledAt: Long? = 0L,

    @SerializedName("bonusOffer")
    private val _bonusOffer: BonusOfferDto? = null,

    @SerializedName("flexBetData")
    private val _flexBetData: FlexBetDataDto? = null,

    @SerializedName("settlementReasonInfo")
    private val _settlementReasonInfo: ReasoningDto? = null,

    @SerializedName("subsidizedReturns")
    private val _subsidizedReturns: BetSubsidizedReturnsDto? = null,
) {
    // Copies another bet; fees refund, settlement time, bonus offer, settlement reason
    // and subsidized returns are left at their defaults.
    constructor(otherBet: BetDto) : this(
        _betId = otherBet.betId,
        _totalAmountValue = otherBet.totalAmountValue,
        _totalAmount = otherBet.totalAmount,
        _amountPerLineValue = otherBet.getAmountPerLineValue(),
        _amountPerLine = otherBet.getAmountPerLine(),
        _cashoutAmount = otherBet.cashoutAmount,
        _originalCashoutAmount = otherBet.originalCashoutAmount,
        _totalOdds = otherBet.totalOdds,
        _isCashoutAvailable = otherBet.isCashoutAvailable,
        _betParticipatesInMission = otherBet.betParticipatesInMission,
        _finalWinningsValue = otherBet.finalWinningsValue,
        _finalWinnings = otherBet.finalWinnings,
        _betFinalResult = otherBet.betFinalResult,
        _betFinalResultDescription = otherBet.betFinalResultDescription,
        _hash = otherBet.hash,
        _potentialReturnsValue = otherBet.potentialReturnsValue,
        _potentialReturns = otherBet.potentialReturns,
        _cashoutStatus = otherBet.cashoutStatus,
        _betType = otherBet.betType,
        _betTypeName = otherBet.betTypeName,
        _legs = otherBet.legs,
        _errors = otherBet.errors,
        _numOfLines = otherBet.numOfLines,
        _fees = otherBet.feesValue,
        _feesAmount = otherBet.fees,
        _netWinningAmountValue = otherBet.netWinningAmountValue,
        _netWinningsAmount = otherBet.netWinningAmount,
        _betAmountType = otherBet.betAmountType,
        _missionRequiredCondition = otherBet.missionRequiredCondition,
        _taxData = otherBet.taxData,
        _betOffers = otherBet.betOffers,
        _feesPercentage = otherBet.feesPercentage,
        _isSelfSettlement = otherBet.isSelfSettlement,
        _placedAt = otherBet.placedAt,
        _settlementWarning = otherBet.settlementWarning,
        _collapsedHeader = otherBet.collapsedHeader,
        _isInPlay = otherBet.isInPlay,
        _betslipId = otherBet.betslipId,
        _settlementAccaInsurance = otherBet.settlementAccaInsurance,
        _displayRenlaFen = otherBet.displayRenlaFen,
        _skipFees = otherBet.skipFees,
        _isFullySettled = otherBet.isFullySettled,
        _promotions = otherBet.promotions,
        _isCreditCashout = otherBet.isCreditCashout,
        _flexBetData = otherBet.flexBetData,
    )

    // A field can be null despite its default, for instance after an explicit JSON null, so each
    // getter here applies a fallback again; "feesRefunded": null reads as false.
    val areFeesRefunded get() = _feesRefunded ?: false
    val betAmountType get() = _betAmountType ?: 0
    // The result code and its description stay nullable, so callers must handle a bet that has
    // neither.
    val betFinalResult get() = _betFinalResult
    val betFinalResultDescription get() = _betFinalResultDescription
    // A missing id reads as an empty string, so a copy made through the secondary constructor
    // stores "" rather than null.
    val betId get() = _betId ?: ""
    val betOffers get() = _betOffers ?: emptyList()
    val betParticipatesInMission get() = _betParticipatesInMission ?: false
    val betType get() = _betType
    val betTypeName get() = _betTypeName
    val betslipId get() = _betslipId
    val bonusOffer get() = _bonusOffer
    val collapsedHeader get() = _collapsedHeader
    val displayRenlaFen get() = _displayRenlaFen ?: false
    // The names run opposite to the keys: fees is the DualCurrencyAmountDto from "feesAmount",
    // while feesValue is the plain Double from "fa". The secondary constructor maps them back the
    // same way.
    val fees get() = _feesAmount
    val feesValue get() = _fees
    val finalWinnings get() = _finalWinnings
    val finalWinningsValue get() = _finalWinningsValue
    val flexBetData get() = _flexBetData
    val hash get() = _hash
    // Null legs read as an empty list. A non-null list is returned as the same object, so a bet
    // built by the secondary constructor shares that list with its source.
    val legs get() = _legs ?: emptyList()
    val missionRequiredCondition get() = _missionRequiredCondition ?: 0
    val netWinningAmount get() = _netWinningsAmount
    // Unlike most of its neighbours, this getter has no fallback. The field defaults to 0.0, but
    // an explicit null is passed on to the caller.
    val netWinningAmountValue get() = _netWinningAmountValue
    val numOfLines get() = _numOfLines ?: 0
    val placedAt get() = _placedAt ?: 0L
    val potentialReturns get() = _potentialReturns
    val potentialReturnsValue get() = _potentialReturnsValue
    // Promotions stay nullable, unlike legs and betOffers, which fall back to an empty list.
    val promotions get() = _promotions
    val settledAt get() = _settledAt ?: 0L
    val settlementAccaInsurance get() = _settlementAccaInsurance
    val settlementReasonInfo get() = _settlementReasonInfo
    val settlementWarning get() = _settlementWarning
    val skipFees get() = _skipFees ?: false
    val subsidizedReturns get() = _subsidizedReturns
    val taxData get() = _taxData
    val totalAmount get() = _totalAmount
    val totalAmountValue get() = _totalAmountValue
    // Missing odds read as 0.0, so copying a bet whose "totalOdds" was absent stores 0.0 rather
    // than null.
    val totalOdds get() = _totalOdds ?: 0.0
    val isCashoutAvailable get() = _isCashoutAvailable ?: false
    val isFullySettled get() = _isFullySettled ?: false
    val isInPlay get() = _isInPlay ?: false
    val isSelfSettlement get() = _isSelfSettlement ?: false

    // The setter takes the getter's non-null Int, so once a status is assigned the field cannot
    // become null again; before that, a null reads as 0.
    var cashoutStatus
        get() = _cashoutStatus ?: 0
        set(value) { _cashoutStatus = value }

    // cashoutAmount and originalCashoutAmount are separate fields, so setting one leaves the other
    // as parsed or as last set.
    var cashoutAmount
        get() = _cashoutAmount ?: 0.0
        set(value) { _cashoutAmount = value }

    var originalCashoutAmount
        get() = _originalCashoutAmount ?: 0.0
        set(value) { _originalCashoutAmount = value }

    // errors stays nullable in both directions. Assigning null clears it, and the getter then
    // returns null rather than an empty list.
    var errors
        get() = _errors
        set(value) { _errors = value }

    // Changing any of these writable properties changes the bet's equals and hashCode results. A
    // bet held in a hash-based collection must therefore not be changed while it is stored there.
    var isCreditCashout
        get() = _isCreditCashout ?: false
        set(value) { _isCreditCashout = value }


    // Holds the raw value from "fpcnt" with no arithmetic applied; a null reads as 0.0.
    val feesPercentage get() = _feesPercentage ?: 0.0

    // Describes one entry of the "po" list. Its fields are writable, and the two Int codes are 0
    // whenever the constructor defaults apply.
    data class BetOffersDto(
        @SerializedName("nm")
        var name: String? = null,
        @SerializedName("ot")
        var offerType: Int = 0,
        @SerializedName("of")
        var offerFormat: Int = 0
    ) {
        /**
         * These two named codes are shared by every instance. Because they are vars, an assignment
         * changes them for all readers.
         */
        companion object {
            var MISSION = 1
            var OFFER = 2
        }
    }

    // The amount-per-line pair is exposed as functions rather than properties. The secondary
    // constructor reads both values through them, and neither applies a fallback.
    fun getAmountPerLine() = _amountPerLine

    fun getAmountPerLineValue() = _amountPerLineValue

}
