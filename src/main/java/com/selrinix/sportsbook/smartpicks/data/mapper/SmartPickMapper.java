/*
 * Converts a nullable network SmartPickDto into the SmartPickModel domain type. It returns null
 * when the DTO, its resolvable type or its data block is missing. The type is found by a linear
 * scan of SmartPickType entries that matches on the numeric value. Missing scalar fields become
 * "", 0, 0L or false, and missing lists become empty. Within the optional market, null label,
 * label-part and selection elements are dropped. The call-to-action becomes NavigateToEvent only
 * when its type is 1; in every other case it becomes Unknown.
 */
package com.selrinix.sportsbook.smartpicks.data.mapper;

import com.selrinix.sportsbook.network.model.MatchComboSelectionDto;
import com.selrinix.sportsbook.smartpicks.model.SmartPickAction;
import com.selrinix.sportsbook.smartpicks.model.SmartPickDataModel;
import com.selrinix.sportsbook.smartpicks.model.SmartPickLabelModel;
import com.selrinix.sportsbook.smartpicks.model.SmartPickLabelPartModel;
import com.selrinix.sportsbook.smartpicks.model.SmartPickMarketModel;
import com.selrinix.sportsbook.smartpicks.model.SmartPickModel;
import com.selrinix.sportsbook.smartpicks.model.SmartPickParticipantModel;
import com.selrinix.sportsbook.smartpicks.model.SmartPickSelectionModel;
import com.selrinix.sportsbook.smartpicks.model.SmartPickType;
import com.selrinix.sportsbook.smartpicks.network.model.response.SmartPickCallToActionDto;
import com.selrinix.sportsbook.smartpicks.network.model.response.SmartPickCtaDataDto;
import com.selrinix.sportsbook.smartpicks.network.model.response.SmartPickDataDto;
import com.selrinix.sportsbook.smartpicks.network.model.response.SmartPickDto;
import com.selrinix.sportsbook.smartpicks.network.model.response.SmartPickLabelDto;
import com.selrinix.sportsbook.smartpicks.network.model.response.SmartPickLabelPartDto;
import com.selrinix.sportsbook.smartpicks.network.model.response.SmartPickMarketDto;
import com.selrinix.sportsbook.smartpicks.network.model.response.SmartPickParticipantDto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import org.jetbrains.annotations.Nullable;

public final class SmartPickMapper {
    @Nullable
    public static SmartPickModel map(@Nullable SmartPickDto smartPickDto) {
        SmartPickSelectionModel smartPickSelectionModel;
        SmartPickMarketModel smartPickMarketModel;
        SmartPickLabelPartModel smartPickLabelPartModel;
        SmartPickLabelModel smartPickLabelModel;
        Object candidate;
        if (smartPickDto == null) {
            return null;
        }
        Integer typeValue = smartPickDto.getType();
        // A missing type becomes -1, which resolves only if some SmartPickType entry carries that
        // value; otherwise the mapping returns null.
        int typeCode = -1;
        if (typeValue != null) {
            typeCode = typeValue.intValue();
        }
        // resolve the pick type by its numeric value
        Iterator<SmartPickType> iterator = SmartPickType.getEntries().iterator();
        // The first entry with a matching value wins, and candidate is reset to null when the
        // entries are exhausted; for example, type 2 stops at the first entry whose getValue() is
        // 2.
        while (true) {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
            if (((SmartPickType) candidate).getValue() == typeCode) {
                break;
            }
        }
        SmartPickType smartPickType = (SmartPickType) candidate;
        // An unrecognised type drops the whole pick rather than mapping it with a fallback type.
        if (smartPickType == null) {
            return null;
        }
        SmartPickDataDto data = smartPickDto.getData();
        // Without a data block nothing is built, even when the type and sport code are present.
        if (data == null) {
            return null;
        }
        String sportCode = smartPickDto.getSportCode();
        if (sportCode == null) {
            sportCode = "";
        }
        Integer sportId = data.getSportId();
        // Absent numeric ids default to 0, so callers cannot tell a missing id from a real 0.
        int sportIdValue = sportId != null ? sportId.intValue() : 0;
        String eventId = data.getEventId();
        String eventIdValue = eventId == null ? "" : eventId;
        Boolean recReversed = data.isReversed();
        boolean reversed = recReversed != null ? recReversed.booleanValue() : false;
        Boolean recLive = data.isLive();
        boolean live = recLive != null ? recLive.booleanValue() : false;
        Integer leagueId = data.getLeagueId();
        int leagueIdValue = leagueId != null ? leagueId.intValue() : 0;
        String leagueName = data.getLeagueName();
        String leagueNameValue = leagueName == null ? "" : leagueName;
        String regionName = data.getRegionName();
        String regionNameValue = regionName == null ? "" : regionName;
        Long eventStartDate = data.getEventStartDate();
        // A missing start time becomes 0L.
        long eventStartDateValue = eventStartDate != null ? eventStartDate.longValue() : 0L;
        List<SmartPickParticipantDto> participants = data.getParticipants();
        if (participants == null) {
            // A null participant list maps to zero participant models.
            participants = (List) EmptyList.INSTANCE;
        }
        // collectionSizeOrDefault gives the list's own size here, so the result list is presized
        // to the participant count.
        ArrayList participantModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(participants, 10));
        // Assumes the participant list holds no null elements, since each one is dereferenced
        // directly; within each element, null id, name and type become "".
        for (SmartPickParticipantDto smartPickParticipantDto : participants) {
            String id = smartPickParticipantDto.getId();
            if (id == null) {
                id = "";
            }
            String name = smartPickParticipantDto.getName();
            if (name == null) {
                name = "";
            }
            String type = smartPickParticipantDto.getType();
            if (type == null) {
                type = "";
            }
            participantModels.add(new SmartPickParticipantModel(id, name, type));
        }
        Integer socialProof = data.getSocialProof();
        int socialProofValue = socialProof != null ? socialProof.intValue() : 0;
        Integer percentageOffer = data.getPercentageOffer();
        // A missing percentage offer becomes 0, the same as an explicit zero.
        int percentageOfferValue = percentageOffer != null ? percentageOffer.intValue() : 0;
        SmartPickMarketDto market = data.getMarket();
        // A missing market leaves the market model null while the rest of the data is still
        // mapped.
        if (market != null) {
            String uniqueId = market.getUniqueId();
            String uniqueIdValue = uniqueId == null ? "" : uniqueId;
            List<SmartPickLabelDto> labels = market.getLabels();
            if (labels == null) {
                labels = (List) EmptyList.INSTANCE;
            }
            // Unsized because null labels are skipped, so the final count can be less than the
            // input count.
            ArrayList labelModels = new ArrayList();
            for (SmartPickLabelDto smartPickLabelDto : labels) {
                // Null labels are skipped; for example, labels [A, null, B] yield two label models
                // in the order A, B.
                if (smartPickLabelDto != null) {
                    String joiner = smartPickLabelDto.getJoiner();
                    String joinerValue = joiner == null ? "" : joiner;
                    List<SmartPickLabelPartDto> parts = smartPickLabelDto.getParts();
                    if (parts == null) {
                        parts = (List) EmptyList.INSTANCE;
                    }
                    ArrayList partModels = new ArrayList();
                    for (SmartPickLabelPartDto smartPickLabelPartDto : parts) {
                        // Null parts are dropped too, and a part with a null bold flag is treated
                        // as not bold.
                        if (smartPickLabelPartDto != null) {
                            String text = smartPickLabelPartDto.getText();
                            String textValue = text == null ? "" : text;
                            Boolean bold = smartPickLabelPartDto.getBold();
                            smartPickLabelPartModel = new SmartPickLabelPartModel(textValue, bold != null ? bold.booleanValue() : false);
                        } else {
                            smartPickLabelPartModel = null;
                        }
                        if (smartPickLabelPartModel != null) {
                            partModels.add(smartPickLabelPartModel);
                        }
                    }
                    // Keeps the joiner string next to the ordered parts; a label whose parts were
                    // all null still appears, with an empty part list.
                    smartPickLabelModel = new SmartPickLabelModel(joinerValue, partModels);
                } else {
                    smartPickLabelModel = null;
                }
                if (smartPickLabelModel != null) {
                    labelModels.add(smartPickLabelModel);
                }
            }
            List<MatchComboSelectionDto> selections = market.getSelections();
            if (selections == null) {
                selections = (List) EmptyList.INSTANCE;
            }
            ArrayList selectionModels = new ArrayList();
            for (MatchComboSelectionDto matchComboSelectionDto : selections) {
                if (matchComboSelectionDto != null) {
                    // The three prices stay nullable and get no default, unlike the other scalar
                    // fields.
                    Double price = matchComboSelectionDto.getPrice();
                    Double boostedPrice = matchComboSelectionDto.getBoostedPrice();
                    Double originalPrice = matchComboSelectionDto.getOriginalPrice();
                    String selectionName = matchComboSelectionDto.getName();
                    if (selectionName == null) {
                        selectionName = "";
                    }
                    String hash = matchComboSelectionDto.getHash();
                    String hashValue = hash == null ? "" : hash;
                    String selectionId = matchComboSelectionDto.getId();
                    String idValue = selectionId == null ? "" : selectionId;
                    String selectionEventId = matchComboSelectionDto.getEventId();
                    String selectionEventIdValue = selectionEventId == null ? "" : selectionEventId;
                    Boolean matchComboHighlight = matchComboSelectionDto.isMatchComboHighlight();
                    // A missing highlight flag becomes false; the name, hash, id and event id fall
                    // back to "".
                    smartPickSelectionModel = new SmartPickSelectionModel(price, boostedPrice, originalPrice, selectionName, hashValue, idValue, selectionEventIdValue, matchComboHighlight != null ? matchComboHighlight.booleanValue() : false);
                } else {
                    smartPickSelectionModel = null;
                }
                if (smartPickSelectionModel != null) {
                    selectionModels.add(smartPickSelectionModel);
                }
            }
            smartPickMarketModel = new SmartPickMarketModel(uniqueIdValue, labelModels, selectionModels);
        } else {
            smartPickMarketModel = null;
        }
        // Argument order must follow the SmartPickDataModel constructor, which takes sportId,
        // eventId, reversed, live, league id, league name, region, start date, participants,
        // social proof, offer and market.
        SmartPickDataModel smartPickDataModel = new SmartPickDataModel(sportIdValue, eventIdValue, reversed, live, leagueIdValue, leagueNameValue, regionNameValue, eventStartDateValue, participantModels, socialProofValue, percentageOfferValue, smartPickMarketModel);
        SmartPickCallToActionDto callToAction = smartPickDto.getCallToAction();
        // With no call-to-action the pick keeps its data but gets the Unknown action.
        if (callToAction == null) {
            return new SmartPickModel(smartPickType, sportCode, smartPickDataModel, SmartPickAction.Unknown.INSTANCE);
        }
        // only call-to-action type 1 navigates to an event
        Integer actionType = callToAction.getType();
        // A null action type counts as 0, so it maps to Unknown just like type 2 or any other
        // value except 1.
        if ((actionType != null ? actionType.intValue() : 0) != 1) {
            return new SmartPickModel(smartPickType, sportCode, smartPickDataModel, SmartPickAction.Unknown.INSTANCE);
        }
        SmartPickCtaDataDto ctaData = callToAction.getData();
        // A missing CTA data block or event id produces NavigateToEvent with an empty id rather
        // than Unknown.
        String targetEventId = ctaData != null ? ctaData.getEventId() : null;
        return new SmartPickModel(smartPickType, sportCode, smartPickDataModel, new SmartPickAction.NavigateToEvent(targetEventId == null ? "" : targetEventId));
    }
}
