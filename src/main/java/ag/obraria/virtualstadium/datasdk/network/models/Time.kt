package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents a temporal object, capturing various representations of a timestamp.
 */
@Serializable
data class Time(
    /** Value of the `_doc` field. */
    @SerialName("_doc") val doc: String,

    /** Time of the event. */
    val time: String,

    /** Date of the event. */
    val date: String,

    /** Time zone designation. */
    val tz: String,

    /** Time zone offset. */
    @SerialName("tzoffset") val tzoffset: Int,

    /** Universal time stamp (UTS) of the event. */
    val uts: Long,

    /** Original UTS value as provided by the source. */
    @SerialName("uts_original") val utsOriginal: Long? = null,

    /** Original time value. */
    @SerialName("time_original") val timeOriginal: String? = null,

    /** Original date. */
    @SerialName("date_original") val dateOriginal: String? = null,

    /** Original time zone designation. */
    @SerialName("tz_original") val tzOriginal: String? = null
)
