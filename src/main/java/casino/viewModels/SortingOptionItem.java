package casino.viewModels;

import com.selrinix.casino.ui.uimodels.TextUiModel;

import org.jetbrains.annotations.Nullable;

/**
 * List item for a sorting option.
 */
public final class SortingOptionItem extends TextUiModel {

    /**
     * A null title is replaced by an empty string, so the superclass never receives null.
     */
    public SortingOptionItem(@Nullable String title) {
        super(title == null ? "" : title);
    }
}
