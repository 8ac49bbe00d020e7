/*
 * Declares an empty final class with no fields or methods.
 */
package gr.valdelor.sportsbook.preeventpage.footer;

public final class PreEventFooter {
}
