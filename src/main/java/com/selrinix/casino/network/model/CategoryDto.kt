/*
 * Holds one casino lobby category parsed from JSON by Gson under short keys, and carries it
 * between Android components through a hand-written Parcelable. The underscored constructor fields
 * keep exactly what was parsed, nulls included, while the public getters replace null with fixed
 * fallbacks. writeToParcel and Creator.createFromParcel must visit the fields in the same order
 * with the same null markers. A new field therefore has to be written in writeToParcel and read in
 * the matching constructor position.
 */
package com.selrinix.casino.network.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.selrinix.casino.network.model.interfaces.CasinoLobbyItemDto
import com.selrinix.casino.network.model.interfaces.ItemWithTagRules

/**
 * Defaults cover keys that are absent, but an explicit JSON null still stores null in the field,
 * which is why each getter below applies its fallback again.
 */
data class CategoryDto(
    @SerializedName("i")
    private val _id: Int? = -1,
    @SerializedName("d")
    private val _title: String? = "",
    @SerializedName("img")
    private val _imageUrl: String? = "",
    @SerializedName("st")
    private val _subTitle: String? = "",
    @SerializedName("slug")
    private val _slug: String? = "",
    @SerializedName("tid")
    private val _tabId: Int? = -1,
    @SerializedName("g")
    private val _games: List<GameDto>? = emptyList(),
    @SerializedName("p")
    private val _providers: List<CasinoProviderDto>? = emptyList(),
    @SerializedName("bgImg")
    private val _backgroundImage: String? = "",
    @SerializedName("avatarImg")
    private val _avatarImage: String? = "",
    @SerializedName("ct")
    private val _categoryType: Int? = -1,
    @SerializedName("lt")
    private val _layoutType: Int? = -1,
    @SerializedName("dts")
    private val _dataSource: CategoryDataSourceDto? = CategoryDataSourceDto(),
    @SerializedName("label")
    private val _label: Int? = -1,
    @SerializedName("nog")
    private val _numberOfGames: Int? = -1,
    @SerializedName("videoUrl")
    private val _videoUrl: String? = "",
    @SerializedName("videoPoster")
    private val _videoPoster: String? = "",
    @SerializedName("rt")
    private val _regulatoryText: String? = "",
    @SerializedName("showTags")
    private val _showTags: Boolean? = true,
    @SerializedName("excludedTags")
    private val _excludedTags: List<String>? = emptyList(),
    @SerializedName("generatedId")
    private val _generatedId: Int? = null
) : CasinoLobbyItemDto, Parcelable, ItemWithTagRules {
    // Each getter returns the raw value or a fallback: -1 for numbers, an empty string, an empty
    // list, or a new CategoryDataSourceDto.
    val id: Int get() = _id ?: -1
    val title: String get() = _title ?: ""
    val imageUrl: String get() = _imageUrl ?: ""
    val subTitle: String get() = _subTitle ?: ""
    val slug: String get() = _slug ?: ""
    val tabId: Int get() = _tabId ?: -1
    val games: List<GameDto> get() = _games ?: emptyList()
    val providers: List<CasinoProviderDto> get() = _providers ?: emptyList()
    val backgroundImage: String get() = _backgroundImage ?: ""
    val avatarImage: String get() = _avatarImage ?: ""
    val categoryType: Int get() = _categoryType ?: -1
    val layoutType: Int get() = _layoutType ?: -1
    val dataSource: CategoryDataSourceDto get() = _dataSource ?: CategoryDataSourceDto()
    val label: Int get() = _label ?: -1
    val numberOfGames: Int get() = _numberOfGames ?: -1
    val videoUrl: String get() = _videoUrl ?: ""
    val videoPoster: String get() = _videoPoster ?: ""
    val regulatoryText: String get() = _regulatoryText ?: ""
    // This is the only getter that passes null through unchanged, so callers must handle a missing
    // generatedId themselves.
    val generatedId: Int? get() = _generatedId
    // A category that sends no flag, or sends null, shows its tags.
    override val showTags: Boolean get() = _showTags ?: true
    override val excludedTags: List<String> get() = _excludedTags ?: emptyList()

    class Creator : Parcelable.Creator<CategoryDto> {
        // Arguments are read positionally in the exact order writeToParcel wrote them. A nullable
        // Int is a flag followed by a value only when the flag is non-zero. For example, _id = 7
        // is read as 1 then 7, while null is read as a single 0.
        override fun createFromParcel(parcel: Parcel): CategoryDto = CategoryDto(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            (
                if (parcel.readInt() == 0) null else {
                    // A list is written as a flag, then its size, then each element. A null list
                    // (flag 0) therefore stays distinct from an empty one (flag 1, size 0).
                    val size = parcel.readInt()
                    ArrayList<GameDto>(size).apply {
                        for (i in 0 until size) {
                            add(GameDto.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
                ),
            (
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<CasinoProviderDto>(size).apply {
                        for (i in 0 until size) {
                            // Each provider is read through the creator that kotlinx.parcelize
                            // supplies for CasinoProviderDto. Its layout has to match what that
                            // class's writeToParcel produced.
                            add(kotlinx.parcelize.parcelableCreator<CasinoProviderDto>().createFromParcel(parcel))
                        }
                    }
                }
                ),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else CategoryDataSourceDto.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.createStringArrayList(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        // Returns an array of nulls of the requested size for the framework to fill in.
        override fun newArray(size: Int): Array<CategoryDto?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryDto> = Creator()
    }

    // A return of 0 declares that no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (_id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(_id)
        }
        // writeString accepts null and readString gives it back as null, so strings need no
        // separate flag.
        dest.writeString(_title)
        dest.writeString(_imageUrl)
        dest.writeString(_subTitle)
        dest.writeString(_slug)
        if (_tabId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(_tabId)
        }
        if (_games == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(_games.size)
            // Each GameDto writes itself inline, and GameDto.CREATOR reads the element back during
            // unparcelling. Both sides must consume the same number of values, or every later
            // field shifts.
            _games.forEach { it.writeToParcel(dest, flags) }
        }
        if (_providers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(_providers.size)
            _providers.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(_backgroundImage)
        dest.writeString(_avatarImage)
        if (_categoryType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(_categoryType)
        }
        if (_layoutType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(_layoutType)
        }
        if (_dataSource == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The data source is written inline after its flag, and the reader calls
            // CategoryDataSourceDto.CREATOR only when that flag is 1.
            _dataSource.writeToParcel(dest, flags)
        }
        if (_label == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(_label)
        }
        if (_numberOfGames == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(_numberOfGames)
        }
        dest.writeString(_videoUrl)
        dest.writeString(_videoPoster)
        dest.writeString(_regulatoryText)
        if (_showTags == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean is written as 1 for true and 0 for false, after the presence flag.
            dest.writeInt(if (_showTags) 1 else 0)
        }
        // Null and empty lists are both handled by writeStringList and createStringArrayList, so
        // no presence flag is written here.
        dest.writeStringList(_excludedTags)
        // This is the last value in the layout and matches the last read in createFromParcel.
        if (_generatedId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(_generatedId)
        }
    }

    // Prints the raw fields, so absent values appear as null rather than as the getter fallbacks.
    override fun toString(): String =
        "CategoryDto(" +
            "_id=$_id, " +
            "_title=$_title, " +
            "_imageUrl=$_imageUrl, " +
            "_subTitle=$_subTitle, " +
            "_slug=$_slug, " +
            "_tabId=$_tabId, " +
            "_games=$_games, " +
            "_providers=$_providers, " +
            "_backgroundImage=$_backgroundImage, " +
            "_avatarImage=$_avatarImage, " +
            "_categoryType=$_categoryType, " +
            "_layoutType=$_layoutType, " +
            "_dataSource=$_dataSource, " +
            "_label=$_label, " +
            "_numberOfGames=$_numberOfGames, " +
            "_videoUrl=$_videoUrl, " +
            "_videoPoster=$_videoPoster, " +
            "_regulatoryText=$_regulatoryText, " +
            "_showTags=$_showTags, " +
            "_excludedTags=$_excludedTags, " +
            "_generatedId=$_generatedId)"
}
