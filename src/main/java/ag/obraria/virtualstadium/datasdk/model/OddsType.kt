/*
 * Odds formats, one per region: US, UK and EU.
 */
package ag.obraria.virtualstadium.datasdk.model

public enum class OddsType {
    US,
    UK,
    EU
}
