/*
 * Holds a Gson-mapped promotion market: a title, subtitle details, a numeric type code, combo and
 * regular selection lists and an event id. It can be written to a Parcel and rebuilt from one. The
 * getters hide nulls by returning empty values, and they expose only the first entry of each
 * selection list. writeToParcel and the Parcel constructor must keep the same field order and the
 * same flag-then-count layout for every list, because the Parcel stores values by position and not
 * by name.
 */
package gr.valdelor.sportsbook.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.selrinix.utils.enums.PromoMarketType

data class PromotionMarketDto(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("subtitle")
    val _subtitle: List<PromotionMarketDetailsDto>? = null,

    @SerializedName("type")
    private val _type: Int = 0,

    @SerializedName("mcsl")
    private val _matchComboSelections: ArrayList<MatchComboSelectionDto>? = null,


    @SerializedName("sl")
    private val _selections: ArrayList<SelectionDto>? = null,

    @SerializedName("ei")
    private val _eventId : String? = null
): Parcelable {
    /**
     * The raw server integer goes through PromoMarketType.fromServerValue, and the result is
     * nullable, so callers must handle a null type.
     */
    fun getType(): PromoMarketType? {
        return PromoMarketType.fromServerValue(_type)
    }

    fun getSubtitle(): List<PromotionMarketDetailsDto> {
        return _subtitle ?: ArrayList()
    }

    /**
     * Returns only the first combo selection, or null when the list is missing or empty.
     */
    fun getMatchComboSelection(): MatchComboSelectionDto? {
        return _matchComboSelections?.getOrNull(0)
    }

    fun getRegularSelection(): SelectionDto? {
        return _selections?.getOrNull(0)
    }

    fun getEventId() : String {
        return _eventId ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

            dest.writeString(this.title)
            // A null list maps to -1 so it can be told apart from an empty list. A null list
            // writes only flag 0, while a present list writes flag 1, its size and then each
            // element. For example, two subtitles write 1, 2 and then two nested records, while an
            // empty list writes 1, 0.
            val subtitleCount = this._subtitle?.size?:-1
            if(subtitleCount<0) dest.writeInt(0)
            else{
                dest.writeInt(1)

                dest.writeInt(subtitleCount)
                this._subtitle!!.forEach{ sub -> sub.writeToParcel(dest, flags)}
            }
            dest.writeInt(this._type)
            val matchComboSelectionsCount = this._matchComboSelections?.size?:-1
            if(matchComboSelectionsCount<0) dest.writeInt(0)
            else{
                dest.writeInt(1)
                dest.writeInt(matchComboSelectionsCount)
                this._matchComboSelections!!.forEach{ mc -> mc.writeToParcel(dest, flags)}
            }
            val selectionsCount = this._selections?.size?:-1
            if(selectionsCount<0) dest.writeInt(0)
            else{
                dest.writeInt(1)

                dest.writeInt(selectionsCount)
                this._selections!!.forEach{ sel -> sel.writeToParcel(dest, flags)}
            }
            dest.writeString(this._eventId)
    }

    companion object CREATOR : Parcelable.Creator<PromotionMarketDto> {
        override fun createFromParcel(parcel: Parcel): PromotionMarketDto {
            return PromotionMarketDto(parcel)
        }

        override fun newArray(size: Int): Array<PromotionMarketDto?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads fields in writeToParcel order. For each list, a flag of 0 gives null; otherwise the
     * next int is the size, and that many elements are rebuilt through the element type's CREATOR.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if(parcel.readInt()== 0) null else parcel.readInt().let{ size -> ArrayList<PromotionMarketDetailsDto>(size).apply{
            repeat(size){
                this.add(PromotionMarketDetailsDto.CREATOR.createFromParcel(parcel))
            }
        }},
        parcel.readInt(),
        if(parcel.readInt()== 0) null else parcel.readInt().let{ size -> ArrayList<MatchComboSelectionDto>(size).apply{
            repeat(size){
                this.add(MatchComboSelectionDto.CREATOR.createFromParcel(parcel))
            }
        }},
        if(parcel.readInt()== 0) null else parcel.readInt().let{ size -> ArrayList<SelectionDto>(size).apply{
            repeat(size){
                this.add(SelectionDto.CREATOR.createFromParcel(parcel))
            }
        }},
        parcel.readString()
        )

    /**
     * Prints the raw backing fields, so missing lists show as null rather than as the empty
     * defaults the getters return.
     */
    override fun toString(): String {
        return "PromotionMarketDto(" +
                "title=" + title +
                ", _subtitle=" + _subtitle +
                ", _type=" + _type +
                ", _matchComboSelections=" + _matchComboSelections +
                ", _selections=" + _selections +
                ", _eventId=" + _eventId +
                ")"
    }
}
