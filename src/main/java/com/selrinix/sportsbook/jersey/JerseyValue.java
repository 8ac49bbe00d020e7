/*
 * Holds one long value, which JerseyBadgeContent passes to JerseyViewKt.PlayerJersey.
 */
package com.selrinix.sportsbook.jersey;

public final class JerseyValue {
    public final long value;

    public JerseyValue(long value) {
        this.value = value;
    }
}
