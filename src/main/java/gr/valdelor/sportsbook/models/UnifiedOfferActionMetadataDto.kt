/*
 * Holds the action metadata of a unified offer, read from JSON with short keys, and passes it
 * between Android components as a Parcelable. The raw fields are private and nullable. The public
 * getters replace null with -1 for ids and types, 0f for progress values and "" for text.
 * casinoGame, casinoCategory, virtuals and calendarStageId are the exceptions and stay nullable.
 * The Parcel constructor and writeToParcel must handle the same fields in the same order, and
 * CREATOR rebuilds instances through that constructor.
 */
package gr.valdelor.sportsbook.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.selrinix.casino.network.model.CategoryDto
import com.selrinix.casino.network.model.GameDto

/**
 * Every field is nullable so that absent or null JSON values can be held. The default values apply
 * only when Kotlin code calls this constructor without that argument.
 */
class UnifiedOfferActionMetadataDto(
	@SerializedName(value = "cg")
	private val _casinoGame: GameDto?,
	@SerializedName(value = "cc")
	private val _casinoCategory: CategoryDto?,
	@SerializedName(value = "u")
	private val _relativeUrl: String? = "",
	@SerializedName(value = "pt")
	private val _participateType: Int? = -1,
	@SerializedName(value = "pct")
	private val _participateCampaignType: Int? = -1,
	@SerializedName(value = "li")
	private val _leagueId: Int? = -1,
	@SerializedName(value = "ai")
	private val _articleId: String? = "",
	@SerializedName(value = "mi")
	private val _missionId: Int? = -1,
	@SerializedName(value = "ci")
	private val _calendarId: Int? = -1,
	@SerializedName(value = "csi")
	private val _calendarStageId: Int? = -1,
	@SerializedName(value = "lci")
	private val _loyaltyCampaignId: Int? = -1,
	@SerializedName(value = "v")
	private val _virtuals: VirtualsUnifiedOfferActionMetadataDto? = null,
	@SerializedName(value = "pp")
	private val _progressBarPercentage: Float? = 0f,
	@SerializedName(value = "mp")
	private val _missionProgress: Float? = 0f,
	@SerializedName(value = "mt")
	private val _missionTarget: Float? = 0f,

	@SerializedName(value = "ops")
	private val _optinStatus: Int? = -1,

	@SerializedName(value = "mf")
	private val _format: Int? = -1,

	@SerializedName(value = "su")
	private val _successUrl: String? = "",
) : Parcelable {

	val casinoGame: GameDto? get() = _casinoGame
	val casinoCategory: CategoryDto? get() = _casinoCategory
	/**
	 * A null relative URL reads as "", so callers can test isEmpty() instead of checking for null.
	 */
	val relativeUrl: String get() = _relativeUrl ?: ""
	/**
	 * -1 marks an unset type or id here and in the Int getters below. For example, a null
	 * _participateType reads as -1.
	 */
	val participateType: Int get() = _participateType ?: -1
	val participateCampaignType: Int get() = _participateCampaignType ?: -1
	val leagueId: Int get() = _leagueId ?: -1
	val articleId: String get() = _articleId ?: ""
	val missionId: Int get() = _missionId ?: -1
	val calendarId: Int get() = _calendarId ?: -1
	/**
	 * Unlike the other id getters, this one passes null through, so callers must handle a missing
	 * stage themselves.
	 */
	val calendarStageId: Int? get() = _calendarStageId
	val loyaltyCampaignId: Int get() = _loyaltyCampaignId ?: -1
	val virtuals: VirtualsUnifiedOfferActionMetadataDto? get() = _virtuals
	/**
	 * Progress and target fall back to 0f, so any ratio built from them has to allow for a target
	 * of 0f.
	 */
	val missionProgress: Float get() = _missionProgress ?: 0f
	val missionTarget: Float get() = _missionTarget ?: 0f

	val optinStatus: Int get() = _optinStatus ?: -1

	val format: Int get() = _format ?: -1
	val successUrl: String get() = _successUrl ?: ""

	// Nullable values are stored as a presence flag (0 = null, 1 = present) followed by the value
	constructor(parcel: Parcel) : this(
		parcel.readParcelable(UnifiedOfferActionMetadataDto::class.java.classLoader),
		parcel.readParcelable(UnifiedOfferActionMetadataDto::class.java.classLoader),
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else VirtualsUnifiedOfferActionMetadataDto.CREATOR.createFromParcel(parcel),
		if (parcel.readInt() == 0) null else parcel.readFloat(),
		if (parcel.readInt() == 0) null else parcel.readFloat(),
		if (parcel.readInt() == 0) null else parcel.readFloat(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() != 0) parcel.readInt() else null,
		parcel.readString(),
	) {
	}

	/**
	 * Writes the fields in exactly the order the Parcel constructor reads them. The casino objects
	 * use writeParcelable and the strings use writeString, and both can carry null. Only the
	 * numeric fields and virtuals need the 0/1 presence flag. For example, a null _leagueId writes
	 * just 0, while 7 writes 1 and then 7.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeParcelable(_casinoGame, flags)
		parcel.writeParcelable(_casinoCategory, flags)
		parcel.writeString(_relativeUrl)
		if (_participateType == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(_participateType)
		}
		if (_participateCampaignType == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(_participateCampaignType)
		}
		if (_leagueId == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(_leagueId)
		}
		parcel.writeString(_articleId)
		if (_missionId == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(_missionId)
		}
		if (_calendarId == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(_calendarId)
		}
		if (_calendarStageId == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(_calendarStageId)
		}
		if (_loyaltyCampaignId == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(_loyaltyCampaignId)
		}
		if (_virtuals == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// virtuals is written inline rather than through writeParcelable, so the reader calls
			// VirtualsUnifiedOfferActionMetadataDto.CREATOR directly after the flag.
			_virtuals.writeToParcel(parcel, flags)
		}
		// This slot sits between virtuals and missionProgress. Removing or moving it on only one
		// side would shift every later read.
		if (_progressBarPercentage == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeFloat(_progressBarPercentage)
		}
		if (_missionProgress == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeFloat(_missionProgress)
		}
		if (_missionTarget == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeFloat(_missionTarget)
		}
		if (_optinStatus == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(_optinStatus)
		}
		if (_format == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(_format)
		}
		// successUrl comes last in both the writer and the reader. A new field has to go in the
		// same position on both sides.
		parcel.writeString(_successUrl)
	}

	/**
	 * 0 means the parcelled contents hold no file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * The companion object serves as the CREATOR field that Android looks up to rebuild this class
	 * from a Parcel.
	 */
	companion object CREATOR : Parcelable.Creator<UnifiedOfferActionMetadataDto> {
		override fun createFromParcel(parcel: Parcel): UnifiedOfferActionMetadataDto {
			return UnifiedOfferActionMetadataDto(parcel)
		}

		/**
		 * The array starts filled with null, and the framework fills in the entries.
		 */
		override fun newArray(size: Int): Array<UnifiedOfferActionMetadataDto?> {
			return arrayOfNulls(size)
		}
	}
}
