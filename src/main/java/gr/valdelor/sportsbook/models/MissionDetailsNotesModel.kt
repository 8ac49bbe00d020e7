/*
 * Wraps a single nullable notes HTML string, which is passed through with no empty default.
 */
package gr.valdelor.sportsbook.models

data class MissionDetailsNotesModel(
    val notesHtml: String?
)
