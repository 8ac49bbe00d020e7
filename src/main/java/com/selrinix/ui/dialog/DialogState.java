/*
 * Hidden, Visible and Loading each subclass the abstract DialogState with no fields and expose one
 * shared INSTANCE, so a state carries no data beyond its type.
 */
package com.selrinix.ui.dialog;

import org.jetbrains.annotations.NotNull;

public abstract class DialogState {

    public static final class Hidden extends DialogState {
        @NotNull
        public static final Hidden INSTANCE = new Hidden();
    }

    public static final class Visible extends DialogState {
        @NotNull
        public static final Visible INSTANCE = new Visible();
    }

    public static final class Loading extends DialogState {
        @NotNull
        public static final Loading INSTANCE = new Loading();
    }
}
