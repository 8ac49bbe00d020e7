/*
 * Maps a product name to its enum value by exact, case-sensitive match; any other string falls
 * back to SportsBook.
 */
package common.services.responsible_gaming.self_exclusion.ui

fun String.parseProduct(): SelfExclusionContract.Product = when {
    this == "sportsbook" -> SelfExclusionContract.Product.SportsBook
    this == "casino" -> SelfExclusionContract.Product.Casino
    else -> {
        SelfExclusionContract.Product.SportsBook
    }
}
