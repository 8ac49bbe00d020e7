/*
 * Holds one betting market as read from JSON, with terse private fields and readable accessors
 * that turn nulls into defaults. Most boolean and numeric accessors give false or 0 for a null raw
 * value. `getRender()` gives "normal", while string and list accessors pass null through. The
 * hand-written `equals` and `hashCode` replace the ones a data class would generate, so equality
 * covers a chosen subset of fields. `hashCode` also mixes in values derived from those same
 * fields.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.AiInsightsDto
import com.selrinix.sportsbook.network.model.MarketRowsTitleDto
import gr.valdelor.sportsbook.models.betprompts.AggressionLevel
import gr.valdelor.sportsbook.models.betprompts.HeatLevel

@Suppress("ConstructorParameterNaming")
data class MarketDto(
    private val i: String? = null,
    private val d: String? = null,
    private val t: String? = null,
    private val tid: Int? = 0,
    private val n: String? = null,
    private val s: Boolean? = null,
    private val h: Float? = 0f,
    private val cl: Long? = 0L,
    private val r: Int? = 0,
    private val sl: List<SelectionDto>? = null,
    private val ssl: List<SelectionDto>? = null,
    private val esl: List<SelectionDto>? = null,
    private val mce: Boolean? = false,
    private val ie: Boolean? = false,
    private val zr: Boolean? = false,
    @SerializedName("hasExclusiveZeroRake")
    private val _hasExclusiveZeroRake: Boolean? = false,
    private val insights: String? = null,
    @SerializedName("aiInsights")
    internal val aiInsights: AiInsightsDto? = null,
    private val placeInsightsAboveSelections: Boolean? = null,
    private val render: String? = null,
    private val columnTitles: List<MarketRowsTitleDto?>? = null,
    private val rows: List<MarketRowDto?>? = null,
    private val showOnTop: Boolean? = false,
    private val maxColumns: Int? = 0,
    private val tableLayout: TableLayoutDto? = null,
    private val sixPackIncluded: Boolean? = null,
    private val labels: List<LabelsDto>? = null,
    private val layoutType: Int? = 0,
    internal val typeId: Int? = 0,
    val ranking: Float? = 0f,
    val headline: String? = null,
    val hotOrNot: HeatLevel? = null,
    val pi: Int? = null,
    val ti: Int? = null,
    val safeOrAggressive: AggressionLevel? = null,
    val playerIdB: Int? = null,
    val teamIdB: Int? = null,
    val isH2H: Boolean = false,
    val isCombo: Boolean = false,
    val isExtraTimeMarket: Boolean = false
) {
    // The string and list accessors return the raw value unchanged, so callers must still handle
    // null.
    val id: String?
        get() = i
    val name: String?
        get() = d
    val type: String?
        get() = t
    val notes: String?
        get() = n
    // A missing or null "s" reads as not suspended.
    val isSuspended: Boolean
        get() = s ?: false
    val handicap: Float
        get() = h ?: 0f
    // A null close time becomes 0, so callers cannot tell an absent value from an explicit 0.
    val marketCloseTimeMillis: Long
        get() = cl ?: 0
    // A null "r" becomes 0.
    val renderingLayout: Int
        get() = r ?: 0
    val selections: List<SelectionDto>?
        get() = sl
    val scorerSelections: List<SelectionDto>?
        get() = ssl
    val exactScoreSelections: List<SelectionDto>?
        get() = esl
    val isMatchComboExcluded: Boolean
        get() = mce ?: false
    val isExpanded: Boolean
        get() = ie ?: false
    val hasZeroRake: Boolean
        get() = zr ?: false
    // The value is read from the key "hasExclusiveZeroRake" through the renamed backing field,
    // with null becoming false.
    val hasExclusiveZeroRake: Boolean
        get() = _hasExclusiveZeroRake ?: false
    val isShowOnTop: Boolean
        get() = showOnTop ?: false
    val isSixPackIncluded: Boolean
        get() = sixPackIncluded ?: false

    // These function-style accessors cover fields that have no public property, and each gives its
    // own default for null.
    fun getTid(): Int = tid ?: 0

    fun getInsights(): String? = insights

    fun getAiInsights(): AiInsightsDto? = aiInsights

    fun getPlaceInsightsAboveSelections(): Boolean = placeInsightsAboveSelections ?: false

    // An absent render mode falls back to the literal "normal" rather than null.
    fun getRender(): String = render ?: "normal"

    fun getColumnTitles(): List<MarketRowsTitleDto?>? = columnTitles

    fun getRows(): List<MarketRowDto?>? = rows

    fun getMaxColumns(): Int = maxColumns ?: 0

    fun getTableLayout(): TableLayoutDto? = tableLayout

    fun getLabels(): List<LabelsDto>? = labels

    fun getLayoutType(): Int = layoutType ?: 0

    fun getTypeId(): Int = typeId ?: 0

    // safeOrAggressive, playerIdB, teamIdB and the trailing flags take no part in equality
    override fun equals(other: Any?): Boolean {
        // The same instance is always equal, so no fields need comparing.
        if (this === other) return true
        // A null, or an object of any other class, is never equal.
        if (javaClass != other?.javaClass) return false
        other as MarketDto
        // Raw nullable fields are compared here, not the defaulted accessors. For example, tid =
        // null and tid = 0 make two markets unequal, even though `getTid()` returns 0 for both.
        if (tid != other.tid) return false
        if (s != other.s) return false
        if (h != other.h) return false
        if (cl != other.cl) return false
        if (r != other.r) return false
        if (mce != other.mce) return false
        if (ie != other.ie) return false
        if (zr != other.zr) return false
        if (_hasExclusiveZeroRake != other._hasExclusiveZeroRake) return false
        if (showOnTop != other.showOnTop) return false
        if (maxColumns != other.maxColumns) return false
        if (sixPackIncluded != other.sixPackIncluded) return false
        if (layoutType != other.layoutType) return false
        if (typeId != other.typeId) return false
        if (ranking != other.ranking) return false
        if (pi != other.pi) return false
        if (ti != other.ti) return false
        if (i != other.i) return false
        if (d != other.d) return false
        if (t != other.t) return false
        if (n != other.n) return false
        // The selection lists use `List.equals`, which compares element by element in order, so
        // the result depends on `SelectionDto` equality.
        if (sl != other.sl) return false
        if (ssl != other.ssl) return false
        if (esl != other.esl) return false
        if (insights != other.insights) return false
        if (render != other.render) return false
        if (columnTitles != other.columnTitles) return false
        if (rows != other.rows) return false
        if (placeInsightsAboveSelections != other.placeInsightsAboveSelections) return false
        if (tableLayout != other.tableLayout) return false
        if (labels != other.labels) return false
        // `headline` and `hotOrNot` are compared, but `safeOrAggressive` is not.
        if (headline != other.headline) return false
        if (hotOrNot != other.hotOrNot) return false
        if (aiInsights != other.aiInsights) return false
        return true
    }

    override fun hashCode(): Int {
        // The seed is tid, with null as 0. Each following step multiplies by 31 and adds the next
        // hash. For example, tid = 2 followed by s = true (Boolean hash 1231) gives 31 * 2 + 1231
        // = 1293.
        var result = tid ?: 0
        result = 31 * result + (s?.hashCode() ?: 0)
        result = 31 * result + (h?.hashCode() ?: 0)
        result = 31 * result + (cl?.hashCode() ?: 0)
        result = 31 * result + (r ?: 0)
        result = 31 * result + (mce?.hashCode() ?: 0)
        result = 31 * result + (ie?.hashCode() ?: 0)
        result = 31 * result + (zr?.hashCode() ?: 0)
        result = 31 * result + (_hasExclusiveZeroRake?.hashCode() ?: 0)
        result = 31 * result + (showOnTop?.hashCode() ?: 0)
        result = 31 * result + (maxColumns ?: 0)
        result = 31 * result + (sixPackIncluded?.hashCode() ?: 0)
        result = 31 * result + (layoutType ?: 0)
        result = 31 * result + (typeId ?: 0)
        result = 31 * result + (ranking?.hashCode() ?: 0)
        result = 31 * result + (pi ?: 0)
        result = 31 * result + (ti ?: 0)
        result = 31 * result + (i?.hashCode() ?: 0)
        result = 31 * result + (d?.hashCode() ?: 0)
        result = 31 * result + (t?.hashCode() ?: 0)
        result = 31 * result + (n?.hashCode() ?: 0)
        result = 31 * result + (sl?.hashCode() ?: 0)
        result = 31 * result + (ssl?.hashCode() ?: 0)
        result = 31 * result + (esl?.hashCode() ?: 0)
        result = 31 * result + (insights?.hashCode() ?: 0)
        result = 31 * result + (render?.hashCode() ?: 0)
        result = 31 * result + (columnTitles?.hashCode() ?: 0)
        result = 31 * result + (rows?.hashCode() ?: 0)
        result = 31 * result + (placeInsightsAboveSelections?.hashCode() ?: 0)
        result = 31 * result + (tableLayout?.hashCode() ?: 0)
        result = 31 * result + (labels?.hashCode() ?: 0)
        result = 31 * result + (headline?.hashCode() ?: 0)
        result = 31 * result + (hotOrNot?.hashCode() ?: 0)
        // From here on, accessor values are hashed again, even though their raw fields were
        // already mixed in above. Each accessor depends only on fields that `equals` compares, so
        // equal markets still get equal hashes. For example, a null s adds `false.hashCode()`,
        // which is 1237.
        result = 31 * result + isSuspended.hashCode()
        result = 31 * result + handicap.hashCode()
        result = 31 * result + marketCloseTimeMillis.hashCode()
        result = 31 * result + renderingLayout
        result = 31 * result + isMatchComboExcluded.hashCode()
        result = 31 * result + isExpanded.hashCode()
        result = 31 * result + hasZeroRake.hashCode()
        result = 31 * result + isShowOnTop.hashCode()
        result = 31 * result + isSixPackIncluded.hashCode()
        // `id`, `name`, `type` and `notes` return `i`, `d`, `t` and `n` unchanged, so these steps
        // repeat the earlier raw string hashes.
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (notes?.hashCode() ?: 0)
        result = 31 * result + (selections?.hashCode() ?: 0)
        result = 31 * result + (scorerSelections?.hashCode() ?: 0)
        result = 31 * result + (exactScoreSelections?.hashCode() ?: 0)
        // `aiInsights` is hashed last, and only here, matching its single comparison in `equals`.
        result = 31 * result + (aiInsights?.hashCode() ?: 0)
        // Int arithmetic wraps on overflow, so large intermediate products are harmless to the
        // result.
        return result
    }
}
