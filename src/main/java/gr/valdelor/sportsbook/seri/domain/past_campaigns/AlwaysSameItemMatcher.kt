/*
 * Treats all items as equivalent: isEquivalentTo returns true for any argument.
 */
package gr.valdelor.sportsbook.seri.domain.past_campaigns

import gr.valdelor.sportsbook.interfaces.EquivalenceCheck

class AlwaysSameItemMatcher : EquivalenceCheck {
  override fun isEquivalentTo(obj: EquivalenceCheck): Boolean {
    return true
  }
}
