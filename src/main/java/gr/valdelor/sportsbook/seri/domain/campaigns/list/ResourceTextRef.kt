/*
 * Wraps an Android string resource id; equivalence checks return true for any argument.
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.list

import androidx.annotation.StringRes

import gr.valdelor.sportsbook.interfaces.EquivalenceCheck

class ResourceTextRef(@StringRes val resourceId: Int) : EquivalenceCheck {
    override fun isEquivalentTo(obj: EquivalenceCheck): Boolean = true
}
