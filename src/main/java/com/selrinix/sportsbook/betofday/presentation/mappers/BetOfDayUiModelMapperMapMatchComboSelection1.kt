/*
 * Turns an OddsFormatter held as the receiver into a one-argument function. Each call widens the
 * numeric argument to Double and returns the formatter's result.
 */
package com.selrinix.sportsbook.betofday.presentation.mappers

import com.selrinix.utils.format.odds.OddsFormatter
import kotlin.jvm.internal.FunctionReferenceImpl

internal class `BetOfDayUiModelMapper$mapMatchComboSelection$1`(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        // A null or non-Number argument makes this cast throw ClassCastException.
        val doubleValue = (o as Number).toDouble()
        return (receiver as OddsFormatter).formatOdds(doubleValue)
    }
}
