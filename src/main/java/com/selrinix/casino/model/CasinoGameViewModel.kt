/*
 * Holds one casino game's data as nullable constructor fields and exposes getters that replace
 * nulls with defaults such as -1, an empty string or a new object. It also moves the data through
 * an Android Parcel. For live tables, withLiveFeedGame looks up the feed entry under the numeric
 * game id and returns a copy with new bets, seats and winning numbers. withoutExcludedTags returns
 * a copy whose single tag is chosen from the tag list. The private Parcel constructor and
 * writeToParcel must handle the same fields in the same order with the same null markers. The
 * nested utility object rounds amounts and chooses picture URLs.
 */
package com.selrinix.casino.model

import android.os.Parcel
import android.os.Parcelable
import com.selrinix.casino.model.enums.GameLaunchOrigin
import com.selrinix.utils.primitives.hasText
import com.selrinix.utils.primitives.parseIntOrNegative
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * As a data class, every constructor property takes part in equals, hashCode and copy, including
 * the mutable _indexInList and _launchOrigin. The with* methods build their results through copy.
 */
data class CasinoGameViewModel(
    val _gameProvider: GameProvider? = null,
    val _tableId: Int? = 0,
    val _dealerName: String? = "",
    val _minBet: Double? = -1.0,
    val _maxBet: Double? = -1.0,
    val _jackpotPrice: Double? = -1.0,
    val _jackpotCode: String? = "",
    val _jackpotName: String? = "",
    val _isLive: Boolean? = false,
    val _id: String? = "",
    val _gameCode: String? = "",
    val _imageUrl: String? = "",
    val _fallbackImageUrl: String? = "",
    val _dealerImage: String? = "",
    val _title: String? = null,
    val _supportsPortraitSplitScreen: Boolean? = false,
    val _subPath: String? = null,
    var _indexInList: Int? = -1,
    val _miniImage: String? = "",
    val _customBackgroundLiveImage: String? = "",
    var _launchOrigin: GameLaunchOrigin? = GameLaunchOrigin.UNDEFINED,
    val _rtp: Double? = 0.0,
    val _largeImage: String? = "",
    val _tag: GameTag? = null,
    val _tags: List<GameTag>? = emptyList(),
    val _flag: String? = "",
    val _gameAssets: GameAssets? = GameAssets(),

    //live data
    val _availableSeats: Int? = -1,
    val _totalSeats: Int? = -1,
    val _lastWinningNumbers: List<CasinoRouletteNumber>? = emptyList(),
) : Parcelable {
    // Not part of equals/hashCode and not written to the parcel
    @Transient
    var cachedFeedState: TimestampedView? = null

    /**
     * Arguments are read in exactly the order writeToParcel writes them. Each nullable non-string
     * field starts with an int marker, where 0 means null and any other value means present.
     * Booleans arrive as ints, lists as a count followed by that many items, and the launch origin
     * as an enum name. cachedFeedState is not read, so it is null after unparcelling.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else GameProvider.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else GameLaunchOrigin.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(), //largeImage
        if (parcel.readInt() == 0) null else GameTag.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null
        else MutableList(parcel.readInt()) { GameTag.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        if (parcel.readInt() == 0) null else GameAssets.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(), //available seats
        if (parcel.readInt() == 0) null else parcel.readInt(), // total seats
        if (parcel.readInt() == 0) null
        else MutableList(parcel.readInt()) { CasinoRouletteNumber.CREATOR.createFromParcel(parcel) }
    )

    /**
     * @return The id of the table to be presented in the app. If not set it will return -1.
     */
    val tableId: Int get() = _tableId ?: -1

    /**
     * When _tag is null, each call returns a newly built GameTag.
     */
    val tag: GameTag get() = _tag ?: GameTag()

    /**
     * @return The first tag whose id is not among the excluded tags, or null if the game is not live
     * or no such tag exists
     */
    fun findFirstTagExcluding(excludedTags: List<String?>, isLive: Boolean): GameTag? {
        // A non-live game gets no tag at all, whatever its tag list holds.
        if (!isLive) return null

        // A null list counts as empty. For example, tag ids ["a","b"] with excluded ["a"] give the
        // tag "b", and if every id is excluded the result is null.
        return (_tags ?: emptyList()).firstOrNull { !excludedTags.contains(it.id) }
    }

    /**
     * @return The title of the game, empty if the title is not set
     */
    val title: String get() = _title ?: ""

    /**
     * -1 marks an unknown total. hasLiveRouletteData treats it as no seat data.
     */
    fun getTotalSeats(): Int = _totalSeats ?: -1

    /**
     * && binds tighter than ||, so a live game qualifies with any winning numbers or with known
     * seats. For example, 0 available of 7 total counts, but the defaults of -1 do not.
     */
    fun hasLiveRouletteData(): Boolean = isLive() && (getLastWinningNumbers().isNotEmpty() ||
            getAvailableSeats() >= 0 && getTotalSeats() > 0)

    fun isLive(): Boolean = _isLive ?: false

    /**
     * Mutates this instance in place, unlike the copy-returning methods.
     */
    fun setIndexInList(index: Int) {
        _indexInList = index
    }

    fun getAvailableSeats(): Int = _availableSeats ?: -1

    /**
     * Returns a copy updated with the bets, seats and winning numbers of the matching live feed game,
     * or this model if there is no matching live game.
     */
    fun withLiveFeedGame(
        liveFeedGames: Map<Int, LiveFeedGame>
    ): CasinoGameViewModel {
        // The map key comes from the string id. The found entry must also belong to a live game
        // and carry the id's Int value, so a non-numeric id, where toIntOrNull gives null, cannot
        // match an Int gameId. Despite its name, this variable holds the LiveFeedGame.
        val gameId = liveFeedGames[this.gameId.parseIntOrNegative()]
            ?.takeIf { isLive() && it.gameId == this.gameId.toIntOrNull() }

        if(gameId != null) {
            // The current values are passed in as the defaults for the factory.
            val liveGame = LiveFeedUpdateData.Factory.createFromGame(
                liveFeedGame = gameId,
                defaultMaxBet = _maxBet?: -1.0,
                defaultMinBet = getMinBet(),
                defaultTotalSeats = getTotalSeats(),
                defaultAvailableSeats = getAvailableSeats(),
                currentLastWinningNumbers = getLastWinningNumbers()
            )

            // copy keeps every other field, but cachedFeedState is not a constructor property, so
            // the copy starts with it null.
            return this.copy(
                _maxBet = liveGame.maxBet,
                _minBet = liveGame.minBet,
                _availableSeats = liveGame.availableSeats,
                _totalSeats = liveGame.totalSeats,
                _lastWinningNumbers = liveGame.lastWinningNumbers
            )
        } else {
            // The same instance is returned, not a copy.
            return this
        }
    }

    /**
     * Always returns a copy, even when the tag is unchanged. For a non-live game, _tag becomes
     * null and the tag getter then yields an empty GameTag.
     */
    fun withoutExcludedTags(excludedTags: List<String?>, isLive: Boolean): CasinoGameViewModel {
        val updatedTag = this.findFirstTagExcluding(excludedTags, isLive)
        return this.copy(_tag = updatedTag)
    }

    val customBackgroundLiveImage: String get() {
        return _customBackgroundLiveImage ?: ""
    }

    fun getDealerImage(): String {
        return _dealerImage ?: ""
    }

    fun getDealerName(): String{
        return _dealerName?: ""
    }

    fun getFallbackImageUrl(): String {
        return _fallbackImageUrl ?: ""
    }

    fun getFlag(): String {
        return _flag ?: ""
    }

    fun getGameAssets(): GameAssets {
        return _gameAssets
            ?: GameAssets()
    }

    val gameCode: String get() {
        return _gameCode ?: ""
    }

    /**
     * This string is also the source of the numeric lookup key in withLiveFeedGame.
     */
    val gameId: String get() {
        return _id ?: ""
    }

    fun getImageUrl(): String {
        return _imageUrl ?: ""
    }

    fun getJackpotPrice(): Double{
        return _jackpotPrice ?: -1.0
    }

    fun getLargeImage(): String {
        return _largeImage ?: ""
    }

    fun getLastWinningNumbers(): List<CasinoRouletteNumber> {
        return _lastWinningNumbers ?: emptyList()
    }

    fun getMinBet(): Double {
        return _minBet ?: -1.0
    }

    fun getMiniImage(): String {
        return _miniImage ?: ""
    }

    val gameProvider: GameProvider get() {
        return _gameProvider ?: GameProvider()
    }

    fun getRtp(): Double{
        return _rtp ?: 0.0
    }

    /**
     * Any new field has to be written here and read in the Parcel constructor at the same
     * position, or every later field would be read from the wrong bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (_gameProvider == null) dest.writeInt(0) else {
            dest.writeInt(1)
            _gameProvider.writeToParcel(dest, flags)
        }
        if (_tableId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(_tableId)
        }
        dest.writeString(_dealerName)
        if (_minBet == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(_minBet)
        }
        if (_maxBet == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(_maxBet)
        }
        if (_jackpotPrice == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(_jackpotPrice)
        }
        dest.writeString(_jackpotCode)
        dest.writeString(_jackpotName)
        if (_isLive == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (_isLive) 1 else 0)
        }
        dest.writeString(_id)
        dest.writeString(_gameCode)
        dest.writeString(_imageUrl)
        dest.writeString(_fallbackImageUrl)
        dest.writeString(_dealerImage)
        dest.writeString(_title)
        if (_supportsPortraitSplitScreen == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (_supportsPortraitSplitScreen) 1 else 0)
        }
        dest.writeString(_subPath)
        if (_indexInList == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // _indexInList is a var, so it cannot be smart-cast, and the elvis only satisfies the
            // type here.
            dest.writeInt(_indexInList ?: -1)
        }
        dest.writeString(_miniImage)
        dest.writeString(_customBackgroundLiveImage)
        if (_launchOrigin == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // The constant's name is stored, and the reader restores it with valueOf. valueOf
            // throws for a name the enum does not declare.
            dest.writeString(_launchOrigin?.name)
        }
        if (_rtp == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(_rtp)
        }
        dest.writeString(_largeImage)
        if (_tag == null) dest.writeInt(0) else {
            dest.writeInt(1)
            _tag.writeToParcel(dest, flags)
        }

        // Written as a count followed by each tag, matching the MutableList(count) read in the
        // constructor.
        if(_tags == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(_tags.size)
            for (t: GameTag in _tags) {
                t.writeToParcel(dest, flags)
            }
        }

        dest.writeString(_flag)

        if(_gameAssets == null) dest.writeInt(0) else {
            dest.writeInt(1)
            _gameAssets.writeToParcel(dest, flags)
        }

        if(_availableSeats == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(_availableSeats)
        }

        if(_totalSeats == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(_totalSeats)
        }

        if(_lastWinningNumbers == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(_lastWinningNumbers.size)
            for (t: CasinoRouletteNumber in _lastWinningNumbers) {
                t.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CasinoGameViewModel> = object : Parcelable.Creator<CasinoGameViewModel> {
            override fun createFromParcel(parcel: Parcel): CasinoGameViewModel {
                return CasinoGameViewModel(parcel)
            }

            override fun newArray(size: Int): Array<CasinoGameViewModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    object CasinoGameUtils {
        fun roundToTwoDecimals(value: Double): Double {

            // Building the BigDecimal from the double's shortest decimal text avoids its binary
            // expansion. For example, 2.675 becomes "2.675" and rounds HALF_EVEN to 2.68, whereas
            // BigDecimal(2.675) is 2.67499… and would give 2.67. NaN and infinities produce text
            // that BigDecimal rejects with NumberFormatException.
            val decimalValue = BigDecimal((value).toString())
            val decimals = 2
            val rounded = decimalValue.setScale(decimals.coerceAtLeast(0), RoundingMode.HALF_EVEN).toDouble()

            return rounded
        }

        /**
         * The result is (primary, secondary). When both URLs have text, the new one comes first
         * and the old one second. When only the new one has text, it is paired with "". Otherwise
         * the old URL is returned with "", even if it is itself empty.
         */
        fun pickPictureUrl(pictureUrl: String, pictureUrlNew: String): Pair<String, String> =
            when {
                pictureUrlNew.hasText() && pictureUrl.hasText() -> pictureUrlNew to pictureUrl
                pictureUrlNew.hasText() -> pictureUrlNew to ""
                else -> pictureUrl to ""
            }
    }
}
