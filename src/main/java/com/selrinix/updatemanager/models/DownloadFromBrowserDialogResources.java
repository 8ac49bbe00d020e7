/*
 * Immutable value of three ints with field-by-field equality, a matching hash and a labelled
 * string form.
 */
package com.selrinix.updatemanager.models;

import BranoLio.ui.models.CardSurfaceHandler;
import BranoLio.ui.models.InsetsPaddingHandler;
import BranoLio.ui.models.LayoutHelpers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DownloadFromBrowserDialogResources {
    public final int message;
    public final int downloadButton;
    public final int cancelButton;

    public DownloadFromBrowserDialogResources(int message, int downloadButton, int cancelButton) {
        this.message = message;
        this.downloadButton = downloadButton;
        this.cancelButton = cancelButton;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns its argument, so message times 31 seeds combineHash.
        // combineHash folds in downloadButton with multiplier 31, and cancelButton is added last.
        // Equal objects share all three ints, so they get equal hashes.
        return Integer.hashCode(cancelButton) + InsetsPaddingHandler.combineHash(downloadButton, Integer.hashCode(message) * 31, 31);
    }

    @Override
    @NotNull
    public final String toString() {
        // Helpers join the class-name prefix, each field label and value, and the closing
        // parenthesis.
        return CardSurfaceHandler.appendIntWith(LayoutHelpers.builderWithTwoInts(message, "DownloadFromBrowserDialogResources(message=", ", downloadButton=", ", cancelButton=", downloadButton), ")", cancelButton);
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // Also rejects null, since instanceof is false for it.
        if (!(other instanceof DownloadFromBrowserDialogResources)) {
            return false;
        }
        DownloadFromBrowserDialogResources o = (DownloadFromBrowserDialogResources) other;
        if (message != o.message) {
            return false;
        }
        if (downloadButton != o.downloadButton) {
            return false;
        }
        return cancelButton == o.cancelButton;
    }
}
