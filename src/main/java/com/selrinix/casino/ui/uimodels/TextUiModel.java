/*
 * Abstract base holding nullable text; the no-argument constructor stores an empty string, not
 * null.
 */
package com.selrinix.casino.ui.uimodels;

import org.jetbrains.annotations.Nullable;

public abstract class TextUiModel {
    @Nullable public final String text;

    public TextUiModel(@Nullable String text) {
        this.text = text;
    }

    public TextUiModel() {
        this("");
    }
}
