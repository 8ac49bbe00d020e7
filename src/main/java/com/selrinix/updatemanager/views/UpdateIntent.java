/*
 * Two intents, Confirm and Dismiss. Each is a final class with a shared INSTANCE, and both are
 * MviIntent values through the abstract base.
 */
package com.selrinix.updatemanager.views;

import com.selrinix.mvi.MviIntent;

import org.jetbrains.annotations.NotNull;

public abstract class UpdateIntent implements MviIntent {

    public static final class Confirm extends UpdateIntent {

        @NotNull
        public static final UpdateIntent.Confirm INSTANCE = new UpdateIntent.Confirm();
    }

    public static final class Dismiss extends UpdateIntent {

        @NotNull
        public static final UpdateIntent.Dismiss INSTANCE = new UpdateIntent.Dismiss();
    }
}
