package gr.valdelor.sportsbook.mappers

import com.selrinix.utils.format.odds.OddsFormatter3
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to the odds formatter, applied to odds given as a Number.
internal class OddsFormatReference1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * Arity is one: the single argument must be a Number, otherwise the cast throws
     * ClassCastException before formatting.
     */
    override fun invoke(p1: Any?): Any? {
        // Widening to Double lets an Int or Float odds value reach the formatter unchanged in
        // value.
        val value = (p1 as Number).toDouble()
        return (receiver as OddsFormatter3).formatOdds(value)
    }
}
