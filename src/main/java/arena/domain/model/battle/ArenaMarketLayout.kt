/*
 * Names the four layouts that an ArenaMarketRow can be tagged with.
 */
package arena.domain.model.battle

enum class ArenaMarketLayout {
    DEFAULT,
    OVER_UNDER,
    DYNAMIC,
    HEAD_TO_HEAD,
}
