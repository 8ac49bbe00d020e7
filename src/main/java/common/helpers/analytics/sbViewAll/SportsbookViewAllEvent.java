/*
 * Holds nine strings for a sportsbook view-all event and, when invoked with a builder, copies them
 * onto it. It first hands the builder, fixed texts and screenName to MarketCardUtils.fillTexts. It
 * then always sets the action and category, and sets each of the other six fields only when
 * non-null, so a null keeps whatever the builder already held.
 */
package common.helpers.analytics.sbViewAll;

import BranoLio.ui.models.MarketCardUtils;

import common.helpers.CasinoCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SportsbookViewAllEvent implements Function1 {
    public final String campaign;
    public final String content;
    public final String eventAction;
    public final String eventCategory;
    public final String eventLabel;
    public final String eventValue;
    public final String medium;
    public final String screenName;
    public final String source;

    /**
     * Callers must pass values in this parameter order, which differs from the alphabetical field
     * order. Swapping the trailing campaign, source, medium and content arguments would put them
     * in the wrong builder fields.
     */
    public SportsbookViewAllEvent(String screenName, String eventAction, String eventCategory, String eventLabel, String eventValue, String campaign, String source, String medium, String content) {
        this.screenName = screenName;
        this.eventAction = eventAction;
        this.eventCategory = eventCategory;
        this.eventLabel = eventLabel;
        this.eventValue = eventValue;
        this.campaign = campaign;
        this.source = source;
        this.medium = medium;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a CasinoCallbacks; any other type makes this cast throw
        // ClassCastException before anything is set.
        CasinoCallbacks builder = (CasinoCallbacks) o;
        MarketCardUtils.fillTexts(builder, "$this$analyticsEventBuilder", "SportsbookViewAll", "SportsbookViewAll", this.screenName);
        builder.setEventAction(this.eventAction);
        builder.setEventCategory(this.eventCategory);
        String label = this.eventLabel;
        if (label != null) {
            builder.setEventLabel(label);
        }
        String value = this.eventValue;
        if (value != null) {
            builder.setEventValue(value);
        }
        String campaign = this.campaign;
        if (campaign != null) {
            builder.setCampaign(campaign);
        }
        String source = this.source;
        if (source != null) {
            builder.setSource(source);
        }
        String medium = this.medium;
        if (medium != null) {
            builder.setMedium(medium);
        }
        String content = this.content;
        if (content != null) {
            builder.setContent(content);
        }
        // Returns Unit to satisfy Function1; all the work is the side effect on the builder.
        return Unit.INSTANCE;
    }
}
