/*
 * Mutable pair of start and end indices with no checks, both zero until set.
 */
package gr.valdelor.sportsbook.navigationcomponent;

public final class NavigationIndexState {
   public int startIndex;
   public int endIndex;
}
