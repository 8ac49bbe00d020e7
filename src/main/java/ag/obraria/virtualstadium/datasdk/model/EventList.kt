/*
 * Carries an InfractionReason type plus an optional ban end timestamp, remaining seconds and
 * deleted message id, all defaulting to null. Equality and hashing cover all four fields, so
 * events that differ in only one optional field are distinct.
 */
package ag.obraria.virtualstadium.datasdk.model

class EventList(val type: InfractionReason, val bannedUntilTimestamp: Long? = null, val remainingSeconds: Long? = null, val deletedMsgId: String? = null) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventList) return false

        if (type != other.type) return false
        if (bannedUntilTimestamp != other.bannedUntilTimestamp) return false
        if (remainingSeconds != other.remainingSeconds) return false
        if (deletedMsgId != other.deletedMsgId) return false

        return true
    }

    override fun hashCode(): Int {
        // type is non-null, so its hash seeds the chain directly; each nullable field then adds 0
        // when absent.
        var result = type.hashCode()
        result = 31 * result + (bannedUntilTimestamp?.hashCode() ?: 0)
        result = 31 * result + (remainingSeconds?.hashCode() ?: 0)
        result = 31 * result + (deletedMsgId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "InfractionMessage(type=$type, bannedUntilTimestamp=$bannedUntilTimestamp, remainingSeconds=$remainingSeconds, deletedMsgId=$deletedMsgId)"
    }
}
