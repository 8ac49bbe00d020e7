/*
 * Maps each testable element of the mission details screen to a fixed string identifier, read
 * through `value`, so UI tests can locate sections, carousel items and terms variants.
 */
package casino.viewModels.missions.details

internal enum class CasinoMissionTestIds(val value: String) {
    CASINO_MISSION_DETAILS_SCREEN("casino_missions_details_screen"),
    REWARDS_SECTION("casino_mission_rewards_section"),
    REWARDS_SECTION_TITLE("casino_mission_rewards_section_title"),
    CASINO_MISSION_RULES_SECTION("casino_mission_rules_section"),
    PARTICIPATING_EVENTS_MORE_BUTTON("casino_mission_participating_events_more_button"),
    PARTICIPATING_EVENTS_CAROUSEL("casino_mission_participating_events_carousel"),
    PARTICIPATING_EVENT_ITEM("casino_mission_participating_event_item"),
    MISSION_FORMATTED_TERMS("casino_mission_formatted_terms"),
    /**
     * HTML and automated terms get ids separate from the formatted terms.
     */
    TERMS_HTML("casino_mission_terms_html"),
    TERMS_AUTOMATED("casino_mission_terms_automated")
}
