/*
 * Pairs each product with a numeric id and defines a two-value status.
 */
package common.services.responsible_gaming.self_exclusion.ui

interface SelfExclusionContract {
    enum class Product(val id: Int) {
        Casino(1),
        SportsBook(2)
    }

    enum class Status {
        Enabled,
        Disabled
    }
}
