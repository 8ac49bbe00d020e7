/*
 * Setter contract for filling in a casino analytics event: action, category, label, event, market,
 * offer and selection names, page and screen data, tab, sport, value, and campaign attribution.
 * Every String argument is marked non-null. The other setters take a flag, an index or a position,
 * and markEventNotLive takes nothing.
 */
package common.helpers;

import org.jetbrains.annotations.NotNull;

public interface CasinoCallbacks {
    void setEventAction(@NotNull String value);

    void setEventCategory(@NotNull String value);

    void setEventLabel(@NotNull String value);

    /**
     * Sets a free-form property stored under the given key.
     */
    void setCustomProperty(@NotNull String key, @NotNull String value);

    void setBetBuilderFlag(boolean isBetBuilder);

    /**
     * Sets a string value at the given numbered slot.
     */
    void setIndexedProperty(int index, @NotNull String value);

    void markEventNotLive();

    void setEventPosition(int position);

    void setEventName(@NotNull String value);

    void setHeaderTitle(@NotNull String value);

    void setMarketName(@NotNull String value);

    void setMatchType(@NotNull String value);

    void setOfferName(@NotNull String value);

    void setOptionSelected(@NotNull String value);

    void setPageType(@NotNull String value);

    void setPageName(@NotNull String value);

    void setScreenName(@NotNull String value);

    void setSelectedTab(@NotNull String value);

    void setSelectionName(@NotNull String value);

    void setSportType(@NotNull String value);

    void setValue(@NotNull String value);

    void setEventValue(@NotNull String value);

    void setCampaign(@NotNull String value);

    void setSource(@NotNull String value);

    void setMedium(@NotNull String value);

    void setContent(@NotNull String value);
}
