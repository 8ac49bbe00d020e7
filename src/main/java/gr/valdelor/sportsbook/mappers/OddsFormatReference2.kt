package gr.valdelor.sportsbook.mappers

import com.selrinix.utils.format.odds.OddsFormatter3
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to the odds formatter, applied to odds given as a Number.
internal class OddsFormatReference2(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
  /**
   * Same contract as the other reference: one Number argument, receiver must be the odds
   * formatter.
   */
  override fun invoke(p1: Any?): Any? {
    val value = (p1 as Number).toDouble()
    // A receiver of any other type fails here with ClassCastException.
    return (receiver as OddsFormatter3).formatOdds(value)
  }
}
