/*
 * Four constant entry point values with no data of their own, told apart only by identity and
 * name.
 */
package gr.valdelor.sportsbook.enums

enum class VirtualsEntryPoint {
    NAVIGATION_ACTION,
    PRODUCT_COMPONENT,
    UNIFIED_OFFER,
    SPORTS_MENU
}
