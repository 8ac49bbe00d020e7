package social.core.presentation.models.casino;

import org.jetbrains.annotations.NotNull;

/**
 * Items are sorted by getSortOrder; nothing here says whether ties or negative values are allowed.
 */
public interface CasinoItem {

    /** The title of the item. */
    @NotNull String getTitle();

    /** The subtitle of the item. */
    @NotNull String getSubtitle();

    /** The URL of the image. */
    @NotNull String getImageUrl();

    /** The sort order of the item. */
    int getSortOrder();

}
