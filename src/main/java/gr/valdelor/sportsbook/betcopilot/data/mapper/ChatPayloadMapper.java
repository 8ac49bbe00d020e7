package gr.valdelor.sportsbook.betcopilot.data.mapper;

import gr.valdelor.sportsbook.betcopilot.data.model.RecommendationList;
import gr.valdelor.sportsbook.betcopilot.data.model.SelectionRecommendation;
import gr.valdelor.sportsbook.betcopilot.domain.model.BetCopilotSelection;
import gr.valdelor.sportsbook.betcopilot.domain.model.ChatResponse;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ChatPayloadMapper {

    public static <T extends RecommendationList> ChatResponse toDomainOrEmpty(
            RecommendationList payload,
            Class<T> type,
            Function1<? super T, ChatResponse> mapper) {

        // Class.cast returns null for a null payload but throws ClassCastException for a non-null
        // payload that is not a T, so a wrong type argument fails here and never reaches the
        // fallback.
        T cast = type.cast(payload);
        ChatResponse result = cast != null ? mapper.invoke(cast) : null;

        // The fallback covers two cases: a null payload, and a mapper that itself returns null.
        if (result != null) {
            return result;
        }

        // Every nullable field is left null and both lists are empty.
        return new ChatResponse(null, null, null, null, null, null, CollectionsKt.emptyList(), EmptyList.INSTANCE, true);
    }

    public static BetCopilotSelection.Selection toSelectionModel(
            SelectionRecommendation selection,
            long eventId) {
        long id = selection.getId();
        Double priceVal = selection.getPrice();
        // A missing price becomes 0.0 and, below, a missing handicap becomes 0.0F, so the
        // Selection never holds null for these and callers cannot tell a zero from an absent
        // value.
        double price = priceVal != null ? priceVal.doubleValue() : 0.0;
        Float handicapVal = selection.getHandicap();
        float handicap = handicapVal != null ? handicapVal.floatValue() : 0.0F;
        String name = selection.getName();
        String fullName = selection.getFullName();
        String shortName = selection.getShortName();
        int typeId = selection.getTypeId();
        String eventName = selection.getEventName();
        String eventName2 = eventName == null ? "" : eventName;
        String marketName = selection.getMarketName();
        String marketName2 = marketName == null ? "" : marketName;
        String sportType = selection.getSportType();
        String leagueId = selection.getLeagueId();
        String leagueName = selection.getLeagueName();
        String regionIdString = selection.getRegionId();
        // A region id that is not a plain long, such as "abc" or one that overflows, becomes
        // null rather than throwing.
        Long regionId = regionIdString != null ? StringsKt.toLongOrNull(regionIdString) : null;
        String regionName = selection.getRegionName();
        Long startTime = selection.getStartTime();

        return new BetCopilotSelection.Selection(
                eventId, price, handicap, id, name, fullName,
                shortName, typeId, marketName2, eventName2,
                sportType, leagueId, leagueName, regionId, regionName, startTime);

    }
}
