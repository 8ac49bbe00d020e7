package common.helpers;

import org.jetbrains.annotations.NotNull;

/**
 * Setters for analytics event fields; string arguments must not be null.
 */
public interface CasinoCallbacks {
    void setEventAction(@NotNull String str);

    void setEventCategory(@NotNull String str);

    void setEventLabel(@NotNull String str);

    void setCustomProperty(@NotNull String str, @NotNull String str2);

    void setBetBuilderFlag(boolean z6);

    void setIndexedProperty(int i7, @NotNull String str);

    void markEventNotLive();

    void setEventPosition(int i7);

    void setEventName(@NotNull String str);

    void setHeaderTitle(@NotNull String str);

    void setMarketName(@NotNull String str);

    void setMatchType(@NotNull String str);

    void setOfferName(@NotNull String str);

    void setOptionSelected(@NotNull String str);

    void setPageType(@NotNull String str);

    void setPageName(@NotNull String str);

    void setScreenName(@NotNull String str);

    void setSelectedTab(@NotNull String str);

    void setSelectionName(@NotNull String str);

    void setSportType(@NotNull String str);

    void setValue(@NotNull String str);

    void setEventValue(@NotNull String str);

    void setCampaign(@NotNull String str);

    void setSource(@NotNull String str);

    void setMedium(@NotNull String str);

    void setContent(@NotNull String str);
}
