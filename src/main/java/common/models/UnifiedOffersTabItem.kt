/*
 * Immutable pair of a tab name and key, compared by value.
 */
package common.models

data class UnifiedOffersTabItem (

    val name: String,

    val key: String
)
