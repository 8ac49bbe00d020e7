/*
 * Three plain constants with no attached values, named for the places where virtuals content is
 * entered from.
 */
package casino.enums

enum class CasinoVirtualsEntryPoint {
    NAVIGATION_ACTION, CASINO_HUB, UNIFIED_OFFER
}
