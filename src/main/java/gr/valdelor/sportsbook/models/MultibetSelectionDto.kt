/*
 * Models one multibet selection as a BaseSelectionDto with seven overridden fields plus eight
 * private raw fields. Seven of the private fields are read through non-null getters that fall back
 * to an empty string or 0. Equality and hashing are written by hand over all sixteen constructor
 * fields, including the mutable selected flag.
 */
package gr.valdelor.sportsbook.models

data class MultibetSelectionDto(
    override val i: String? = null,
    override val d: String? = null,
    override val r: Double? = null,
    override val rf: String? = null,
    override val fd: String? = null,
    override val or: Double? = null,
    override val sd: String? = null,
    private val eplr: String? = null,
    private val e: String? = null,
    private val gid: String? = null,
    private val m: String? = null,
    private val rs: String? = null,
    private val tt: Long? = null,
    private val rd: String? = null,
    private val ld: String? = null,
    var selected: Boolean? = null
): BaseSelectionDto {

    /**
     * A null raw value reads as an empty string, so callers cannot tell a missing value from an
     * empty one.
     */
    val encodedPayloadReplacement: String
        get() = eplr ?: ""

    val eventName: String
        get() = e ?: ""

    val leagueDescription: String
        get() = ld ?: ""

    val marketName: String
        get() = m ?: ""

    val reasoning: String
        get() = rs ?: ""

    val regionDescription: String
        get() = rd ?: ""

    /**
     * A missing tt reads as 0L.
     */
    val startTime: Long
        get() = tt ?: 0L

    /**
     * A null flag counts as not selected.
     */
    fun isSelected(): Boolean = selected ?: false

    override fun equals(other: Any?): Boolean {
        // A null other gives a null javaClass, so it returns false here before the cast.
        if (other?.javaClass != MultibetSelectionDto::class.java) return false
        other as MultibetSelectionDto
        if (i != other.i) return false
        if (d != other.d) return false
        if (r != other.r) return false
        if (rf != other.rf) return false
        if (fd != other.fd) return false
        if (or != other.or) return false
        if (sd != other.sd) return false
        if (eplr != other.eplr) return false
        if (e != other.e) return false
        if (gid != other.gid) return false
        if (m != other.m) return false
        if (rs != other.rs) return false
        if (tt != other.tt) return false
        if (rd != other.rd) return false
        if (ld != other.ld) return false
        // Because selected is a var and is compared here and hashed below, changing it changes
        // both results. An instance kept in a hash-based collection is then found only under its
        // current flag.
        return selected == other.selected
    }

    /**
     * Folds each field in the same order as equals, multiplying the running value by 31 and adding
     * the field's hash. A null field adds 0, so equal objects always hash equally.
     */
    override fun hashCode(): Int {
        var result = i?.hashCode() ?: 0
        result = 31 * result + (d?.hashCode() ?: 0)
        result = 31 * result + (r?.hashCode() ?: 0)
        result = 31 * result + (rf?.hashCode() ?: 0)
        result = 31 * result + (fd?.hashCode() ?: 0)
        result = 31 * result + (or?.hashCode() ?: 0)
        result = 31 * result + (sd?.hashCode() ?: 0)
        result = 31 * result + (eplr?.hashCode() ?: 0)
        result = 31 * result + (e?.hashCode() ?: 0)
        result = 31 * result + (gid?.hashCode() ?: 0)
        result = 31 * result + (m?.hashCode() ?: 0)
        result = 31 * result + (rs?.hashCode() ?: 0)
        result = 31 * result + (tt?.hashCode() ?: 0)
        result = 31 * result + (rd?.hashCode() ?: 0)
        result = 31 * result + (ld?.hashCode() ?: 0)
        result = 31 * result + (selected?.hashCode() ?: 0)
        return result
    }
}
