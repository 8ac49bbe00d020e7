/*
 * Immutable value of three ints (title, message and okButton), compared field by field, with a
 * matching hash and a labelled string form.
 */
package com.selrinix.updatemanager.models;

import BranoLio.ui.models.CardSurfaceHandler;
import BranoLio.ui.models.InsetsPaddingHandler;
import BranoLio.ui.models.LayoutHelpers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RestartDialogResources {
    public final int title;
    public final int message;
    public final int okButton;

    public RestartDialogResources(int title, int message, int okButton) {
        this.title = title;
        this.message = message;
        this.okButton = okButton;
    }

    @Override
    public final int hashCode() {
        // Seeds combineHash with title times 31, folds in message with multiplier 31, then adds
        // okButton, so equal objects hash alike.
        return Integer.hashCode(okButton) + InsetsPaddingHandler.combineHash(message, Integer.hashCode(title) * 31, 31);
    }

    @Override
    @NotNull
    public final String toString() {
        // The builder starts with the prefix, title and message; appendIntWith then adds okButton
        // and the closing parenthesis.
        return CardSurfaceHandler.appendIntWith(LayoutHelpers.builderWithTwoInts(title, "RestartDialogResources(title=", ", message=", ", okButton=", message), ")", okButton);
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RestartDialogResources)) {
            return false;
        }
        // After the instanceof check this cast cannot fail.
        RestartDialogResources o = (RestartDialogResources) other;
        if (title != o.title) {
            return false;
        }
        if (message != o.message) {
            return false;
        }
        return okButton == o.okButton;
    }
}
