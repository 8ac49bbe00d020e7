/*
 * Deprecated contract for objects that compare themselves with another EquivalenceCheck.
 */
package gr.valdelor.sportsbook.interfaces;

import org.jetbrains.annotations.NotNull;

@Deprecated
public interface EquivalenceCheck {
    boolean isEquivalentTo(@NotNull EquivalenceCheck equivalent);
}
