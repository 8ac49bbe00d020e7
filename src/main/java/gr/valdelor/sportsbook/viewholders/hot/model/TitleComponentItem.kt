package gr.valdelor.sportsbook.viewholders.hot.model

import gr.valdelor.sportsbook.live.adapter.listitems.ListItemType
import gr.valdelor.sportsbook.live.adapter.listitems.LiveListItem

/**
 * Carries only its position, and its view type is always the component-title code.
 */
class TitleComponentItem(position : Int) : LiveListItem(ListItemType.TYPE_COMPONENT_TITLE.code) {
    init { this.position = position }
}
