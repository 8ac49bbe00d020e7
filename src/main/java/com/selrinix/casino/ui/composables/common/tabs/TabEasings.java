/*
 * Shared single instances of the two sine easing curves.
 */
package com.selrinix.casino.ui.composables.common.tabs;

import org.jetbrains.annotations.NotNull;

public final class TabEasings {

    /**
     * Neither easing class has any state, so one instance of each can be reused everywhere.
     */
    @NotNull
    public static final EaseInSine EaseIn = new EaseInSine();

    @NotNull
    public static final EaseOutSine EaseOut = new EaseOutSine();
}
