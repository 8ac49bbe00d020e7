/*
 * Holds an entry with id, name, next step and subtitle that Gson fills from short JSON keys, with
 * no reward lists. Getters default a missing id to -1 and missing strings to empty, and leave the
 * next step nullable. equals, hashCode and toString use the nullable backing fields.
 */
package stories.data.response

import com.google.gson.annotations.SerializedName

class TelnoFenInfoDto() {
    @SerializedName("i")
    private var _id: Int? = null

    /**
     * Returns -1 for an absent id, the same value a sent id of -1 gives.
     */
    @get:JvmName("getId")
    val id: Int get() = _id ?: -1

    @SerializedName("n")
    private var _name: String? = null

    @get:JvmName("getName")
    val name: String get() = _name ?: ""

    @SerializedName("ns")
    private var _nextStep: NextStepMissionInfo? = null

    @get:JvmName("getNextStep")
    val nextStep: NextStepMissionInfo? get() = _nextStep

    @SerializedName("st")
    private var _subtitle: String? = null

    @get:JvmName("getSubtitle")
    val subtitle: String get() = _subtitle ?: ""

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other !is TelnoFenInfoDto -> false
            // Field-by-field comparison on raw values, so null and a default-valued field count as
            // different.
            _id != other._id -> false
            _name != other._name -> false
            _nextStep != other._nextStep -> false
            _subtitle != other._subtitle -> false
            else -> true
        }

    override fun hashCode(): Int {
        // Folds four fields with the multiply-by-31 pattern, nulls adding 0; only name "a" set
        // gives 97 * 31^2 = 93217.
        var result = _id?.hashCode() ?: 0
        result = result * 31 + (_name?.hashCode() ?: 0)
        result = result * 31 + (_nextStep?.hashCode() ?: 0)
        result = result * 31 + (_subtitle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        buildString {
            append("TelnoFenInfoDto(")
            append("_id=").append(_id).append(", ")
            append("_name=").append(_name).append(", ")
            append("_nextStep=").append(_nextStep).append(", ")
            append("_subtitle=").append(_subtitle)
            append(")")
        }
}
