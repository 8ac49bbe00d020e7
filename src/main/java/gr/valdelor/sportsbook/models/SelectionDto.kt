/*
 * Holds one selection's fields, all nullable, and gives read access to the private ones through
 * getters, several of which substitute 0, 0f, false or an empty string for null. equals and
 * hashCode cover every constructor property except percentageOffer, while toString prints all of
 * them. writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads them
 * back by position into the primary constructor, so the two must always change together. The
 * companion's CREATOR field hands that Creator to Android's Parcelable machinery.
 */
package gr.valdelor.sportsbook.models

import android.os.Parcel
import android.os.Parcelable

import kotlin.jvm.Transient

data class SelectionDto(
    override val i: String? = null,
    override val d: String? = null,
    override val r: Double? = null,
    override val rf: String? = null,
    override val fd: String? = null,
    override val or: Double? = null,
    override val sd: String? = null,
    private val ss: String? = null,
    private val s: Boolean? = null,
    private val v: Float? = null,
    private val rd: Int? = null,
    private val n: Int? = null,
    private val hs: Int? = null,
    private val `as`: Int? = null,
    private val sn: Int? = null,
    private val marketName: String? = null,
    private val mce: Boolean? = null,
    private val stid: Int? = null,
    private val ds: List<PromotionMarketDetailsDto>? = null,
    private val pi: Int? = null,
    private val ti: Int? = null,
    @Transient val percentageOffer: Int = 0,
    val balanced: Boolean = false,
) : BaseSelectionDto, Parcelable {
    /**
     * These getters turn null into a default, so callers cannot tell a missing value from a real
     * zero or false; for example, hs = null gives getHomeScore() = 0.
     */
    fun getScorer() = ss ?: ""
    fun isSuspended(): Boolean = s ?: false
    fun getHandicap() = v ?: 0f
    fun getRenderingLayout() = rd ?: 0
    fun getColumnIndex() = n ?: 0
    fun getHomeScore() = hs ?: 0
    fun getAwayScore() = `as` ?: 0
    fun getSelectionNumber() = sn ?: 0
    /**
     * From here on the getters return the stored value unchanged, so null passes through to the
     * caller.
     */
    fun getMarket() = marketName
    fun isMatchComboExcluded() = mce ?: false
    fun getTypeId() = stid
    fun getDescriptionSplitted() = ds
    fun getGetPlayerId() = pi
    fun getGetTeamId() = ti

    /**
     * Sets only i and rf; every other property keeps its default of null, 0 or false.
     */
    constructor(selectionId: String?, betRef: String?) : this(i = selectionId, rf = betRef)

    /**
     * Maps the descriptive parameter names onto the short property names, for example price to r
     * and selectionName to d.
     */
    constructor(
        selectionId: String?,
        betRef: String?,
        suspended: Boolean?,
        price: Double?,
        selectionName: String?,
        marketName: String?
    ) : this(
        i = selectionId,
        rf = betRef,
        s = suspended,
        r = price,
        d = selectionName,
        marketName = marketName
    )

    // percentageOffer is deliberately left out of equality and hashing
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // When other is null, other?.javaClass is null and the result is false, so the cast below
        // only ever sees a SelectionDto.
        if (other?.javaClass != javaClass) return false

        other as SelectionDto

        if (i != other.i) return false
        if (d != other.d) return false
        if (r != other.r) return false
        if (rf != other.rf) return false
        if (fd != other.fd) return false
        if (or != other.or) return false
        if (sd != other.sd) return false
        if (ss != other.ss) return false
        if (s != other.s) return false
        if (v != other.v) return false
        if (rd != other.rd) return false
        if (n != other.n) return false
        if (hs != other.hs) return false
        if (`as` != other.`as`) return false
        if (sn != other.sn) return false
        if (marketName != other.marketName) return false
        if (mce != other.mce) return false
        if (stid != other.stid) return false
        if (ds != other.ds) return false
        if (pi != other.pi) return false
        if (ti != other.ti) return false
        // Because percentageOffer is never checked, two instances that differ only in it compare
        // equal, and hashCode must skip it too for hashed collections to keep working.
        if (balanced != other.balanced) return false
        return true
    }

    /**
     * Folds the same fields as equals, in the same order, using the multiplier 31, so equal
     * objects produce equal hashes; a null field contributes 0.
     */
    override fun hashCode(): Int {
        var result = i?.hashCode() ?: 0
        result = 31 * result + (d?.hashCode() ?: 0)
        result = 31 * result + (r?.hashCode() ?: 0)
        result = 31 * result + (rf?.hashCode() ?: 0)
        result = 31 * result + (fd?.hashCode() ?: 0)
        result = 31 * result + (or?.hashCode() ?: 0)
        result = 31 * result + (sd?.hashCode() ?: 0)
        result = 31 * result + (ss?.hashCode() ?: 0)
        result = 31 * result + (s?.hashCode() ?: 0)
        result = 31 * result + (v?.hashCode() ?: 0)
        // Int? fields add their raw value, so rd = null and rd = 0 add the same amount here.
        result = 31 * result + (rd ?: 0)
        result = 31 * result + (n ?: 0)
        result = 31 * result + (hs ?: 0)
        result = 31 * result + (`as` ?: 0)
        result = 31 * result + (sn ?: 0)
        result = 31 * result + (marketName?.hashCode() ?: 0)
        result = 31 * result + (mce?.hashCode() ?: 0)
        result = 31 * result + (stid ?: 0)
        result = 31 * result + (ds?.hashCode() ?: 0)
        result = 31 * result + (pi ?: 0)
        result = 31 * result + (ti ?: 0)
        result = 31 * result + (balanced.hashCode())
        return result
    }

    /**
     * Unlike equals, this includes percentageOffer, so two equal instances can still print
     * differently.
     */
    override fun toString(): String {
        return buildString {
            append("SelectionDto(")
            append("i=$i").append(", ")
            append("d=$d").append(", ")
            append("r=$r").append(", ")
            append("rf=$rf").append(", ")
            append("fd=$fd").append(", ")
            append("or=$or").append(", ")
            append("sd=$sd").append(", ")
            append("ss=$ss").append(", ")
            append("s=$s").append(", ")
            append("v=$v").append(", ")
            append("rd=$rd").append(", ")
            append("n=$n").append(", ")
            append("hs=$hs").append(", ")
            // The backticks are needed because as is a Kotlin keyword; the label is printed
            // without them.
            append("as=${`as`}").append(", ")
            append("sn=$sn").append(", ")
            append("marketName=$marketName").append(", ")
            append("mce=$mce").append(", ")
            append("stid=$stid").append(", ")
            append("ds=$ds").append(", ")
            append("pi=$pi").append(", ")
            append("ti=$ti").append(", ")
            append("percentageOffer=$percentageOffer").append(", ")
            append("balanced=$balanced").append(")")
        }
    }

    /**
     * Strings go in directly because writeString accepts null. Every other nullable value gets an
     * int flag first: 0 alone means null, while 1 is followed by the value. For example, r = null
     * writes only 0, and r = 1.85 writes 1 and then the double.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(i)
        dest.writeString(d)
        if (r == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(r)
        }
        dest.writeString(rf)
        dest.writeString(fd)
        if (or == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(or)
        }
        dest.writeString(sd)
        dest.writeString(ss)
        if (s == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A Boolean is stored as the int 1 or 0 after its presence flag, which takes two ints
            // in total.
            dest.writeInt(if (s) 1 else 0)
        }
        if (v == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(v)
        }
        if (rd == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rd)
        }
        if (n == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(n)
        }
        if (hs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(hs)
        }
        if (`as` == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(`as`)
        }
        if (sn == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sn)
        }
        dest.writeString(marketName)
        if (mce == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (mce) 1 else 0)
        }
        if (stid == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(stid)
        }
        if (ds == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The list is written as its presence flag, then its size, then each element's own
            // parcel form; the reader relies on that size to know how many elements to read.
            dest.writeInt(ds.size)
            ds.forEach { it.writeToParcel(dest, flags) }
        }
        if (pi == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pi)
        }
        if (ti == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ti)
        }
        // Written without a flag, because percentageOffer and balanced are non-nullable.
        dest.writeInt(percentageOffer)
        // compareTo(false) gives 1 for true and 0 for false.
        dest.writeInt(balanced.compareTo(false))
    }

    /**
     * Returning 0 declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SelectionDto> {
        /**
         * Kotlin evaluates the arguments left to right, so each presence flag is read before its
         * value and the reads follow writeToParcel exactly. Any reordering shifts every later
         * field onto the wrong bytes.
         */
        override fun createFromParcel(parcel: Parcel): SelectionDto {
            return SelectionDto(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else {
                    // The size written before the elements sets both the list's initial capacity
                    // and the number of elements read.
                    val size = parcel.readInt()
                    ArrayList<PromotionMarketDetailsDto>(size).apply {
                        // Each element is read through the element type's own CREATOR, mirroring
                        // the per-element writeToParcel call on the writing side.
                        repeat(size) { add(PromotionMarketDetailsDto.CREATOR.createFromParcel(parcel)) }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        /**
         * Android uses this to create typed arrays of parcelled objects; every slot starts as
         * null.
         */
        override fun newArray(size: Int): Array<SelectionDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectionDto> = Creator()
    }
}
