/*
 * Holds one market row parsed by Gson from JSON in which every key is optional. Private nullable
 * constructor fields receive the raw values. Public read-only getters turn any null into the same
 * default the constructor uses, so callers never get null. sixPackIncluded is the only property
 * that can change after construction.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use,
 * and absent keys get these defaults; a key sent as JSON null still overwrites its field with
 * null, which the getters below undo.
 */
data class MarketRow(
    @SerializedName("groupId")
    private val _groupId: Int? = -1,
    @SerializedName("title")
    private val _rowTitle: String? = "",
    @SerializedName("subtitle")
    private val _rowSubtitle: String? = "",
    @SerializedName("rowId")
    private val _rowId: String? = "",
    @SerializedName("participantId")
    private val _participantId: String? = "",
    @SerializedName("groupSelections")
    private val _groupSelections: List<GroupSelection>? = emptyList(),
    @SerializedName("imageId")
    private val _imageId: String? = "",
    @SerializedName("stats")
    private val _stats: List<MarketRowsValueCompetitionDto>? = emptyList(),
    @SerializedName("labels")
    private val labels: List<LabelsDto>? = emptyList(),
    @SerializedName("lastGamesStats")
    private val lastGamesStats: List<LastGameStat>? = emptyList(),
    @SerializedName("mce")
    private val mce: Boolean? = false,
    @SerializedName("period")
    private val _period: String? = "",
    @SerializedName("teamId")
    private val _teamId: String? = "",
    @SerializedName("url")
    private val _statUrl: String? = "",
    @SerializedName("number")
    private val _playerNumber: String? = "",
    @SerializedName("jerseyNumber")
    private val _jerseyNumber: String? = "",
    @SerializedName("navigationUrl")
    private val _participantPageUrl: String? = "",
    @SerializedName("noGroup")
    private val _noGroup: Boolean = false,
) {
    /**
     * For {"groupId": null} the field is null and this returns -1, and a missing key yields -1
     * through the constructor default, so both cases read the same.
     */
    val groupId: Int get() = _groupId ?: -1
    val rowTitle: String get() = _rowTitle ?: ""
    val rowSubtitle: String get() = _rowSubtitle ?: ""
    val rowId: String get() = _rowId ?: ""
    val participantId: String get() = _participantId ?: ""
    val groupSelections: List<GroupSelection> get() = _groupSelections ?: emptyList()
    val imageId: String get() = _imageId ?: ""
    val stats: List<MarketRowsValueCompetitionDto> get() = _stats ?: emptyList()
    fun getLabels(): List<LabelsDto> = labels ?: emptyList()
    fun getLastGamesStats(): List<LastGameStat> = lastGamesStats ?: emptyList()
    val isMatchComboExcluded: Boolean get() = mce ?: false
    val period: String get() = _period ?: ""
    val teamId: String get() = _teamId ?: ""
    val statUrl: String get() = _statUrl ?: ""
    val playerNumber: String get() = _playerNumber ?: ""
    val jerseyNumber: String get() = _jerseyNumber ?: ""
    val participantPageUrl: String get() = _participantPageUrl ?: ""
    /**
     * _noGroup is declared non-nullable, so it is returned as is, with no null fallback.
     */
    val noGroup: Boolean get() = _noGroup

    /**
     * Declared in the class body, so the generated equals, hashCode, toString and copy leave it
     * out; two rows that differ only here compare equal.
     */
    var sixPackIncluded = false
}
