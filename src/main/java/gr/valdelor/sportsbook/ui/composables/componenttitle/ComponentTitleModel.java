package gr.valdelor.sportsbook.ui.composables.componenttitle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Data shown by ComponentTitle. getType must never return null; the subtitle and the opt-out model
 * may be absent.
 */
public interface ComponentTitleModel {
    @Nullable
    gr.valdelor.sportsbook.foryou.model.OptOutUserUiModel getOptOutUserUiModel();

    @Nullable
    java.lang.String getSubtitleText();

    @NotNull
    gr.valdelor.sportsbook.ui.composables.componenttitle.ComponentTitleVariant getType();

    boolean getViewMoreButtonIsVisible();
}
