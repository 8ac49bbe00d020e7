/*
 * Gson model grouping market type names with their columns.
 */
package gr.valdelor.sportsbook.models.danae

import com.google.gson.annotations.SerializedName

data class ColumnHeader(
    @SerializedName("marketTypes") private val _marketTypes: List<String>? = emptyList(),
    @SerializedName("columns") private val _columns: List<Column>? = emptyList()
) {
    /**
     * These getters pass through the null from an explicit JSON null, unlike the fallbacks in
     * Column.
     */
    val marketTypes: List<String>? get() = _marketTypes
    val columns: List<Column>? get() = _columns
}
