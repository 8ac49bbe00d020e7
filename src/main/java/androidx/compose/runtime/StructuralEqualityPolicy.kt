/*
 * Implements z2 by comparing two values with ==. The companion holds one shared instance b,
 * helpers that read a value from a Composer between source-information start and end markers, and
 * a helper that throws for an invalid applier.
 */
package androidx.compose.runtime

class StructuralEqualityPolicy : z2<Any?> {
    @JvmField
    val a: Int = 1

    override fun a(first: Any?, second: Any?) = first == second

    /**
     * a is a val set to 1, so this branch always yields the policy name.
     */
    override fun toString(): String = when (a) {
        1 -> "StructuralEqualityPolicy"
        else -> super.toString()
    }

    companion object {
        @JvmField
        val b = StructuralEqualityPolicy()

        @JvmStatic
        fun b(composer: Composer?): Int {
            // composer must not be null, since the !! throws NullPointerException first. The read
            // sits between the start and end markers so the read is bracketed in the source
            // information; c and e follow the same pattern.
            sourceInformationMarkerStart(composer!!, 524444915, "")
            val i = composer.V()
            sourceInformationMarkerEnd(composer)
            return i
        }

        @JvmStatic
        fun c(composer: Composer?): Long {
            sourceInformationMarkerStart(composer!!, -168259424, "")
            val e = composer.e()
            sourceInformationMarkerEnd(composer)
            return e
        }

        @JvmStatic
        fun d() {
            throw IllegalStateException("Invalid applier")
        }

        @JvmStatic
        fun e(composer: Composer?): j {
            sourceInformationMarkerStart(composer!!, -1165786124, "")
            val j = composer.s()
            sourceInformationMarkerEnd(composer)
            return j
        }
    }
}
