/*
 * Holds one history entry that Gson reads from JSON, with every field kept nullable behind getters
 * that return non-null values.
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class PlaySomethingHistoryEntryDto (
    @SerializedName("id")
    private val _id: String? = null,

    @SerializedName("gameCode")
    private val _gameCode: String? = null,

    @SerializedName("tableId")
    private val _tableId: Int? = null,

    @SerializedName("expirationTime")
    private val _expirationTime: Long? = null
) {
    fun getId(): String = this._id.orEmpty()
    fun getGameCode(): String = this._gameCode.orEmpty()
    /**
     * A missing tableId reads as -1, while a missing expirationTime reads as 0.
     */
    fun getTableId(): Int = this._tableId ?: -1
    fun getExpirationTime(): Long = this._expirationTime ?: 0
}
