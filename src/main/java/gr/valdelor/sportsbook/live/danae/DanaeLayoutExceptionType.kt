/*
 * Layout failure categories: generic, or a table column, group, row or name problem.
 */
package gr.valdelor.sportsbook.live.danae

enum class DanaeLayoutExceptionType{
    GENERIC,
    TABLE_LAYOUT_COLUMN,
    TABLE_LAYOUT_GROUP,
    TABLE_LAYOUT_ROW,
    TABLE_LAYOUT_NAME,
}
