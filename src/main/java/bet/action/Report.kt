/*
 * A list entry wrapping one Message2, compared by that message's equality.
 */
package bet.action

import ag.obraria.virtualstadium.datasdk.model.Message2

data class Report(val message: Message2) : ListEntries
