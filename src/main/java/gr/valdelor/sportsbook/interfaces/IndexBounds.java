/*
 * Reports a minimum and a maximum index as int getters.
 */
package gr.valdelor.sportsbook.interfaces;

public interface IndexBounds {
	int getMinIndex();
	int getMaxIndex();
}
