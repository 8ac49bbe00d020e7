/*
 * Represents a setting entry whose creation time is kept as a string in the
 * yyyy-MM-dd_HH:mm:ss.SSS pattern. The Date constructor formats into that pattern using the time
 * zone it is given. The time accessor parses it back with SimpleDateFormat, which uses the default
 * locale and default time zone, so the two zones can differ. getIndexId builds a lookup key from
 * the type and the id.
 */
package common.models

import BranoLio.ui.ViewHelpers
import com.google.gson.annotations.SerializedName
import com.selrinix.logging.Logger
import com.selrinix.utils.format.date.formatDate
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class SettingItem(
    @SerializedName(value = "id") val id: String? = null,
    @SerializedName(value = "type") private val typeId: Int? = null,
    @SerializedName(value = "stayLong") private val stayLong: Boolean? = null,
    @SerializedName(value = "creationDate") internal val creationDate: String? = null

) {
    val type: Int
        get() = typeId ?: 0

    /**
     * Stores an empty creationDate, so time returns the current moment instead of a parsed date.
     */
    constructor(id: String?, type: Int) : this(id, type, false, "")

    constructor(
        id: String?,
        type: Int,
        creationDate: Date?,
        stayLong: Boolean,
        timeZone: TimeZone
    ) : this(
        id, type, stayLong,
        creationDate?.let {
            formatDate(
                creationDate.time,
                "yyyy-MM-dd_HH:mm:ss.SSS",
                timeZone
            )
        } ?: ""
    )


    val isStayLong: Boolean
        get() = stayLong ?: false

    companion object {
        /**
         * Will return a concatenated string of the type and the id.
         *
         * @param id of the setting item
         * @return the string id for this setting item
         */
        @JvmStatic
        fun getIndexId(id: String?, type: Int): String = ViewHelpers.concatStrings(type, id.toString(), "-")
    }

    val time: Date?
        get() {
            // A null or empty creationDate gives the current time, and an unparsable one is logged
            // and gives null.
            return if (creationDate.isNullOrEmpty()) Date() else {
                val formatter = SimpleDateFormat(
                    "yyyy-MM-dd_HH:mm:ss.SSS",
                    Locale.getDefault()
                )
                try {
                    formatter.parse(creationDate)
                } catch (e: ParseException) {
                    Logger.logException(e)
                    null
                }
            }
        }
}
