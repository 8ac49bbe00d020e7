/*
 * Holds one reward parsed from JSON under short keys, with getters that map null to an empty
 * string or -1.
 */
package stories.data.response

import com.google.gson.annotations.SerializedName

/**
 * Although this is a data class, it defines its own toString, equals and hashCode, so the code
 * below is used instead of generated versions. The getters' fallbacks still cover a field that
 * ends up null despite the constructor defaults.
 */
@Suppress("PrivatePropertyName", "Unused")
data class StoryRewardDto(
    @SerializedName("p")
    private val _prize: String? = "",

    @SerializedName("t")
    private val _type: Int? = -1,

    @SerializedName("rewardTextAddition")
    private val _rewardTextAddition: String? = ""
) {
    val prize: String
        get() = _prize ?: ""

    val rewardTextAddition: String
        get() = _rewardTextAddition ?: ""

    val type: Int
        get() = _type ?: -1

    override fun toString(): String {
        val sb = StringBuilder()
            .append("StoryRewardDto(_prize=")
            .append(_prize)
            .append(", _type=")
            .append(_type)
            .append(", _rewardTextAddition=")
            .append(_rewardTextAddition)
            .append(")")

        return sb.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoryRewardDto) return false

        if (_prize != other._prize) return false
        if (_type != other._type) return false
        if (_rewardTextAddition != other._rewardTextAddition) return false

        return true
    }

    /**
     * Worked case: _prize null, _type 5 and _rewardTextAddition null give 0, then 31*0+5=5, then
     * 31*5+0=155.
     */
    override fun hashCode(): Int {
        var result = _prize?.hashCode() ?: 0
        result = 31 * result + (_type?.hashCode() ?: 0)
        result = 31 * result + (_rewardTextAddition?.hashCode() ?: 0)

        return result
    }
}
