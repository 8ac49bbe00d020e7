/*
 * Seven MviState values, each a final subclass reached through its INSTANCE field. None declares a
 * field, so the values differ only by class.
 */
package com.selrinix.updatemanager.views;

import com.selrinix.mvi.MviState;

import org.jetbrains.annotations.NotNull;

/**
 * Implements MviState rather than an intent interface, so these objects are passed around as state
 * values even though the type is named an action.
 */
public abstract class UpdateManagerAction implements MviState {

    /**
     * Like the other six, this class declares no constructor, so the implicit public one can
     * create instances besides INSTANCE. Matching by class works for any instance, while matching
     * by identity works only for INSTANCE.
     */
    public static final class DismissUpdate extends UpdateManagerAction {

        @NotNull
        public static final UpdateManagerAction.DismissUpdate INSTANCE = new UpdateManagerAction.DismissUpdate();
    }

    public static final class OpenUnknownSources extends UpdateManagerAction {

        @NotNull
        public static final UpdateManagerAction.OpenUnknownSources INSTANCE = new UpdateManagerAction.OpenUnknownSources();
    }

    public static final class ResetState extends UpdateManagerAction {

        @NotNull
        public static final UpdateManagerAction.ResetState INSTANCE = new UpdateManagerAction.ResetState();
    }

    public static final class SkipVersion extends UpdateManagerAction {

        @NotNull
        public static final UpdateManagerAction.SkipVersion INSTANCE = new UpdateManagerAction.SkipVersion();
    }

    public static final class StartBrowserDownload extends UpdateManagerAction {

        @NotNull
        public static final UpdateManagerAction.StartBrowserDownload INSTANCE = new UpdateManagerAction.StartBrowserDownload();
    }

    public static final class StartUpdate extends UpdateManagerAction {

        @NotNull
        public static final UpdateManagerAction.StartUpdate INSTANCE = new UpdateManagerAction.StartUpdate();
    }

    public static final class UnknownSourcesDismissed extends UpdateManagerAction {

        @NotNull
        public static final UpdateManagerAction.UnknownSourcesDismissed INSTANCE = new UpdateManagerAction.UnknownSourcesDismissed();
    }
}
