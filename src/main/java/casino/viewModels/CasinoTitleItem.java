/*
 * Text list item that carries an optional position. A null title becomes an empty string before it
 * reaches the superclass.
 */
package casino.viewModels;

import com.selrinix.casino.ui.uimodels.TextUiModel;

import org.jetbrains.annotations.Nullable;

public final class CasinoTitleItem extends TextUiModel {

    @Nullable
    public final Integer position;

    public CasinoTitleItem(@Nullable String title, @Nullable Integer position) {
        super(title == null ? "" : title);
        this.position = position;
    }

    /**
     * The default item has an empty title and position -1.
     */
    public CasinoTitleItem() {
        this("", Integer.valueOf(-1));
    }
}
