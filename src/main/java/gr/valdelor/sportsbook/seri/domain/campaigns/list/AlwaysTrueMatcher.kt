/*
 * Reports every EquivalenceCheck as equivalent, whatever object it is compared against.
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.list

import gr.valdelor.sportsbook.interfaces.EquivalenceCheck

class AlwaysTrueMatcher : EquivalenceCheck {
    override fun isEquivalentTo(obj: EquivalenceCheck): Boolean = true
}
