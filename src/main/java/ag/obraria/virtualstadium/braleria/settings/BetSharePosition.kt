/*
 * Declares a public enum with exactly two positions, Top and Bottom.
 */
package ag.obraria.virtualstadium.braleria.settings

enum class BetSharePosition { Top, Bottom }
