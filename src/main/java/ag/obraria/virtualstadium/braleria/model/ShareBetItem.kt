/*
 * Pairs one UI bet with a text comment.
 */
package ag.obraria.virtualstadium.braleria.model

data class ShareBetItem(val bet: UiBetData, val comment: String)
