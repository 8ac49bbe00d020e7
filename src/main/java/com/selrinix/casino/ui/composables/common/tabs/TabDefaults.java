/*
 * Holds a single shared default value for tab layout.
 */
package com.selrinix.casino.ui.composables.common.tabs;

public final class TabDefaults {

    /**
     * Stored as a bare float, with no unit attached in this class.
     */
    public static final float DefaultHeight = 64;
}
