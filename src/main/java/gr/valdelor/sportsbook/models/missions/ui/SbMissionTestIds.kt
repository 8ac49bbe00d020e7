/*
 * Names fixed string identifiers for the mission opt-in and progress dialogs and their parts.
 * Callers read the string through value.
 */
package gr.valdelor.sportsbook.models.missions.ui

/**
 * Each string is distinct and starts with sb_mission_. Renaming one changes what any lookup by
 * that string must match.
 */
enum class SbMissionTestIds(val value: String) {
    OPT_IN_DIALOG("sb_mission_opt_in_dialog"),
    OPT_IN_DIALOG_CONTINUE_WITH_PARTICIPATION_BUTTON("sb_mission_opt_in_dialog_continue_with_participation_button"),
    OPT_IN_DIALOG_CONTINUE_WITHOUT_PARTICIPATION_BUTTON("sb_mission_opt_in_dialog_continue_without_participation_button"),
    /**
     * These ids cover the dialog, its dismiss and more buttons, and its title, subtitle, info and
     * progress bar texts.
     */
    PROGRESS_DIALOG("sb_mission_progress_dialog"),
    PROGRESS_DIALOG_DISMISS_BUTTON("sb_mission_progress_dialog_dismiss_button"),
    PROGRESS_DIALOG_TITLE("sb_mission_progress_dialog_title"),
    PROGRESS_DIALOG_SUBTITLE("sb_mission_progress_dialog_subtitle"),
    PROGRESS_DIALOG_INFO_TEXT("sb_mission_progress_dialog_info_text"),
    PROGRESS_DIALOG_PROGRESS_BAR_TEXT("sb_mission_progress_dialog_progress_bar_text"),
    PROGRESS_DIALOG_MORE_BUTTON("sb_mission_progress_dialog_more_button");
}
