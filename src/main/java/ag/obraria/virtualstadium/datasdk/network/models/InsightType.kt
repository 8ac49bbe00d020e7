/*
 * Plain enum that separates pre-match insights from live ones.
 */
package ag.obraria.virtualstadium.datasdk.network.models

enum class InsightType {
    PRE_MATCH,
    LIVE;
}
