package gr.valdelor.sportsbook.ui.composables.componenttitle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Resource IDs and test tags for a title kind. Only the title resource and the title tag are
 * non-null.
 */
public interface ComponentTitleVariant {
    @Nullable
    java.lang.Integer getOverrideSubtitleRes();

    @Nullable
    java.lang.Integer getSubtitleRes();

    @Nullable
    java.lang.String getSubtitleTestTag();

    int getTitleRes();

    @NotNull
    java.lang.String getTitleTestTag();

    @Nullable
    java.lang.String getViewMoreTestTag();
}
