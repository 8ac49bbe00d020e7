/*
 * Empty marker interface; implementing it adds no methods to a class.
 */
package gr.valdelor.sportsbook.interfaces;

public interface Placeholder {
}
