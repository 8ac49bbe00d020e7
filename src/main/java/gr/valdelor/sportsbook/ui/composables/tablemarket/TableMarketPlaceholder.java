/*
 * Empty final class with no declared fields, methods or behaviour.
 */
package gr.valdelor.sportsbook.ui.composables.tablemarket;

public final class TableMarketPlaceholder {
}
