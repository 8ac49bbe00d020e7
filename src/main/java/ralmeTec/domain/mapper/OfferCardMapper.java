/*
 * Builds offer cards with progress from image-card item objects, pairing each card with its mapped
 * action. Label, progress type, progress text and progress bar values all come from the item;
 * missing strings become empty and missing numbers zero. Every card is created in the in-progress
 * state, and its action comes from OfferActionMapper.
 */
package ralmeTec.domain.mapper;

import com.betano.sportsbook.R;
import com.selrinix.rewards.common.models.OfferCardLabel;
import com.selrinix.rewards.common.models.OfferCardModel2;
import com.selrinix.rewards.common.models.OfferCardState;
import com.selrinix.rewards.common.models.OfferProgress;
import com.selrinix.utils.primitives.StringUtilsKt;

import common.models.rewards.domain.offer.OfferActionModel;

import ralmeTec.data.model.all.MyDashboardImageCardWithProgressItemDto;
import ralmeTec.data.model.all.MyDashboardProgressDto;
import ralmeTec.domain.model.MyDashboardLabelType;
import ralmeTec.domain.model.MyDashboardOfferProgressType;
import ralmeTec.domain.model.all.MyDashboardOfferWithProgressModel;

import gr.valdelor.sportsbook.mappers.missions.MissionTextFormatter;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;
import kotlin.collections.u;

import BranoLio.ui.models.ModelUtils;

public final class OfferCardMapper {
    public final List<MyDashboardOfferWithProgressModel> mapOffers(List<MyDashboardImageCardWithProgressItemDto> dtos) {
        // A null list maps to the shared empty list. Elements must be non-null because each one is
        // dereferenced.
        if (dtos == null) {
            return (List) EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList(u.s(dtos, 10));

        for (MyDashboardImageCardWithProgressItemDto dto : dtos) {
            MyDashboardLabelType label = MyDashboardLabelType.Companion.from(dto.getLabelType());
            String title = dto.getTitle();
            String offerTitle = title == null ? "" : title;
            // Text and icon come from the resolved label type, and the display name is formatted
            // from the enum constant's name.
            OfferCardLabel cardLabel = new OfferCardLabel(4, label.getText(), label.getIcon(), StringUtilsKt.formatName(label.name()));
            String image = dto.getImageUrl();
            String imageUrl = image == null ? "" : image;

            MyDashboardProgressDto progressDto = dto.getProgress();
            // A null progress object passes null, and the resulting type decides whether the
            // target is formatted as parts.
            MyDashboardOfferProgressType progressType = MyDashboardOfferProgressType.Companion.from(
                    progressDto != null ? progressDto.getType() : null);
            String firstPart = MissionTextFormatter.formatProgress(progressDto != null ? progressDto.getValue() : null);
            Float target = progressDto != null ? progressDto.getTarget() : null;
            // The text is the formatted current value followed by the formatted target.
            String progressText = ModelUtils.concat(
                    firstPart,
                    MissionTextFormatter.formatTarget(
                            target,
                            progressType == MyDashboardOfferProgressType.PARTS));

            MyDashboardProgressDto progressValues = dto.getProgress();
            float current;
            Float currentValue;
            // A null progress object or a null value gives a current value of 0.
            if (progressValues != null && (currentValue = progressValues.getValue()) != null) {
                current = currentValue;
            } else {
                current = 0.0F;
            }

            // Stays 0 when no target is given.
            float total = 0.0F;
            if (progressValues != null) {
                Float totalValue = progressValues.getTarget();
                if (totalValue != null) {
                    total = totalValue;
                }
            }

            // A single part unless the progress is split into parts
            int parts = 1;
            MyDashboardOfferProgressType valuesType = MyDashboardOfferProgressType.Companion.from(
                    progressValues != null ? progressValues.getType() : null);
            // For PARTS the target serves twice, as the total and, truncated, as the part count:
            // target 4.9 gives parts 4 and total 4.9. DEFAULT keeps one part.
            switch (valuesType) {
                case PARTS:
                    if (progressValues != null) {
                        Float partsValue = progressValues.getTarget();
                        if (partsValue != null) {
                            parts = (int) partsValue.floatValue();
                        }
                    }
                    break;
                case DEFAULT:
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            // Example: DEFAULT with value 30 and target 100 gives current 30, parts 1 and total
            // 100.
            OfferProgress progress = new OfferProgress(current, parts, total, R.drawable.bg_progress_gradient_yellow, 4);
            // The state is fixed and does not depend on the progress values.
            OfferCardState statusLabel = OfferCardState.IN_PROGRESS;

            OfferCardModel2 offer = new OfferCardModel2(
                    offerTitle,
                    cardLabel,
                    imageUrl,
                    progressText,
                    progress,
                    null,
                    statusLabel,
                    null,
                    160);

            // A null action maps to NoAction, so every card carries an action model.
            OfferActionModel action = OfferActionMapper.toActionModel(dto.getAction());
            MyDashboardOfferWithProgressModel overlay = new MyDashboardOfferWithProgressModel(offer, action);
            arrayList.add(overlay);
        }

        return (List) arrayList;
    }
}
