/*
 * Enumerates four row kinds: title, selection, show-all and table info.
 */
package gr.valdelor.sportsbook.viewModels

enum class RowType {
    TITLE,
    SELECTION,
    SHOW_ALL,
    TABLE_INFO,
}
