/*
 * Treats every EquivalenceCheck passed in as equivalent, ignoring the argument entirely.
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.list

import gr.valdelor.sportsbook.interfaces.EquivalenceCheck

class PassThroughMatcher :
    EquivalenceCheck {
    override fun isEquivalentTo(obj: EquivalenceCheck): Boolean = true
}
