/*
 * Interface for a boolean setting that can be read and set.
 */
package com.selrinix.casino.ui.port;

public interface BooleanToggle {
    boolean isEnabled();

    boolean toggle(boolean newValue);
}
