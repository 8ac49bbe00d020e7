/*
 * Gson-mapped selection group whose JSON values land in nullable private properties. Public
 * getters replace null with fixed fallbacks, so callers never handle null. Only option is exposed
 * directly, and it can stay null.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class GroupSelection(
    @SerializedName("handicap")
    private val _handicap: Float? = -1f,

    @SerializedName("selections")
    private val _selections: List<SelectionDto>? = emptyList(),

    @SerializedName("marketType")
    private val _marketType: String? = "",

    @SerializedName("balanced")
    private val _balancedLine: Boolean? = false,

    @SerializedName("mce")
    private val _matchCombExcluded: Boolean? = false,

    @SerializedName("line")
    private val _line: String? = "",

    @SerializedName("option")
    val option: Option? = null,
) {
    /**
     * For example, a JSON null handicap reads here as -1f.
     */
    val handicap: Float
        get() = _handicap ?: -1f
    val selections: List<SelectionDto>
        get() = _selections ?: emptyList()
    val marketType: String
        get() = _marketType ?: ""
    val isBalancedLine: Boolean
        get() = _balancedLine ?: false
    val isMatchCombExcluded: Boolean
        get() = _matchCombExcluded ?: false
    val line: String
        get() = _line ?: ""

    /**
     * Prints the raw backing values, so nulls appear as null even where the getters would return
     * fallbacks.
     */
    override fun toString(): String {
        return "GroupSelection(handicap=$_handicap, selections=$_selections, marketType=$_marketType, balanced=$_balancedLine, mce=$_matchCombExcluded, line=$_line, option=$option)"
    }
}
