/*
 * Immutable value of four ints (title, message, settingsButton and cancelButton) with
 * field-by-field equality, a matching hash and a labelled string form.
 */
package com.selrinix.updatemanager.models;

import BranoLio.ui.ViewHelpers;
import BranoLio.ui.models.InsetsPaddingHandler;
import BranoLio.ui.models.LayoutHelpers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EnableUnknownSourcesDialogResources {
    public final int title;
    public final int message;
    public final int settingsButton;
    public final int cancelButton;

    public EnableUnknownSourcesDialogResources(int title, int message, int settingsButton, int cancelButton) {
        this.title = title;
        this.message = message;
        this.settingsButton = settingsButton;
        this.cancelButton = cancelButton;
    }

    @Override
    public final int hashCode() {
        // Nested combineHash calls, each with multiplier 31, fold in title times 31, then message,
        // then settingsButton; cancelButton's hash is added last. Because all four fields feed the
        // hash, objects that are equal hash alike.
        return Integer.hashCode(cancelButton) + InsetsPaddingHandler.combineHash(settingsButton, InsetsPaddingHandler.combineHash(message, Integer.hashCode(title) * 31, 31), 31);
    }

    @Override
    @NotNull
    public final String toString() {
        // The helper receives settingsButton, cancelButton and their trailing labels, plus a
        // builder that already holds the prefix, title and message.
        return ViewHelpers.appendIntsAndStrings(settingsButton, cancelButton, ", cancelButton=", ")", LayoutHelpers.builderWithTwoInts(title, "EnableUnknownSourcesDialogResources(title=", ", message=", ", settingsButton=", message));
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // Null and other types fail here.
        if (!(other instanceof EnableUnknownSourcesDialogResources)) {
            return false;
        }
        EnableUnknownSourcesDialogResources o = (EnableUnknownSourcesDialogResources) other;
        if (title != o.title) {
            return false;
        }
        if (message != o.message) {
            return false;
        }
        if (settingsButton != o.settingsButton) {
            return false;
        }
        return cancelButton == o.cancelButton;
    }
}
