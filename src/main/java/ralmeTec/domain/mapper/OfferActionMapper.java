/*
 * Converts an offer action transfer object into its domain action model by checking which of three
 * action subtypes it is. Every missing string becomes an empty string, so the models receive no
 * null text. Null input or any other subtype yields the shared NoAction instance.
 */
package ralmeTec.domain.mapper;

import common.models.rewards.data.offer.OfferActionDto;
import common.models.rewards.data.offer.OfferLoginActionDto;
import common.models.rewards.data.offer.OfferNavigateActionDto;
import common.models.rewards.data.offer.OfferParticipateActionDto;
import common.models.rewards.domain.offer.OfferActionModel;

import ralmeTec.data.model.all.MyDashboardNavigateActionMetadataDto;
import ralmeTec.domain.model.OfferActionType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OfferActionMapper {
    @NotNull
    public static OfferActionModel toActionModel(@Nullable OfferActionDto dto) {
        String name;
        String id;
        // Copies the label and URL, and takes the panel and entity id from optional metadata.
        if (dto instanceof OfferNavigateActionDto) {
            String metadataId = "";
            OfferNavigateActionDto offerNavigateActionDto = (OfferNavigateActionDto) dto;
            String label = offerNavigateActionDto.getLabel();
            if (label == null) {
                label = "";
            }
            String navigateLabel = label;
            String navigationUrl = offerNavigateActionDto.getNavigationUrl();
            if (navigationUrl == null) {
                navigationUrl = "";
            }
            String url = navigationUrl;
            MyDashboardNavigateActionMetadataDto metadata = offerNavigateActionDto.getMetadata();
            // Without metadata, both panel and entity id fall back to ""; metadata whose panel is
            // null gives "" for the panel as well.
            if (metadata != null) {
                name = metadata.getPanel();
            } else {
                name = null;
            }
            if (name == null) {
                name = "";
            }
            String metadataName = name;
            MyDashboardNavigateActionMetadataDto metadata2 = offerNavigateActionDto.getMetadata();
            if (metadata2 != null) {
                id = metadata2.getEntityId();
            } else {
                id = null;
            }
            if (id != null) {
                metadataId = id;
            }
            // The action type is fixed by the branch taken and is not read from the input.
            return new OfferActionModel.Navigate(navigateLabel, OfferActionType.NAVIGATE, url, metadataName, metadataId);
        } else if (dto instanceof OfferParticipateActionDto) {
            OfferParticipateActionDto offerParticipateActionDto = (OfferParticipateActionDto) dto;
            String label2 = offerParticipateActionDto.getLabel();
            if (label2 == null) {
                label2 = "";
            }
            String participateLabel = label2;
            String postUrl = offerParticipateActionDto.getPostUrl();
            return new OfferActionModel.Participate(participateLabel, OfferActionType.PARTICIPATE, postUrl != null ? postUrl : "");
        } else if (dto instanceof OfferLoginActionDto) {
            String label3 = ((OfferLoginActionDto) dto).getLabel();
            return new OfferActionModel.Login(label3 != null ? label3 : "", OfferActionType.LOGIN);
        } else {
            // Also reached for null input, because instanceof is false for null.
            return OfferActionModel.NoAction.INSTANCE;
        }
    }
}
