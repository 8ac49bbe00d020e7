/*
 * Maps a highlight transfer object into a Highlights domain object. The participants and items
 * lists are copied element by element into domain types, and the cta is built only when present.
 * Unlike the casino mappers, a null input returns null rather than a default object. Lists are
 * never null in the result, but cta can be.
 */
package social.core.data.mappers.highlights;

import com.selrinix.network.base.Converter2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import org.jetbrains.annotations.Nullable;

import social.core.data.models.highlights.HighlightDto;
import social.core.data.models.highlights.HighlightItemsDto;
import social.core.data.models.highlights.HighlightsCtaDto;
import social.core.data.models.highlights.ParticipantDto;
import social.core.domain.models.highlights.Highlights;
import social.core.domain.models.highlights.HighlightsCta;
import social.core.domain.models.highlights.HighlightsItem;
import social.core.domain.models.highlights.Participant2;

public final class HighlightsMapper implements Converter2 {

    @Nullable
    public static Highlights toDomain(@Nullable HighlightDto dto) {
        if (dto == null) return null;
        String title = dto.getContext();
        if (title == null) title = "";

        List participants;
        List<ParticipantDto> dtoParticipants = dto.getParticipants();
        if (dtoParticipants != null) {
            // The list is presized to the source size when it is a Collection, otherwise to 10.
            // Each element is dereferenced directly, so elements must be non-null.
            ArrayList<Participant2> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dtoParticipants, 10));
            for (ParticipantDto participantDto : dtoParticipants) {
                String name = participantDto.getName();
                if (name == null) name = "";

                arrayList.add(new Participant2(name));
            }
            participants = arrayList;
        } else {
            participants = null;
        }
        // A missing participant list becomes Kotlin's shared empty list, so Highlights never
        // receives null here.
        if (participants == null) participants = EmptyList.INSTANCE;

        HighlightsCtaDto highlightCtaDto = dto.getCta();
        HighlightsCta cta;
        if (highlightCtaDto != null) {
            String ctaText = highlightCtaDto.getText();
            String ctaUrl = highlightCtaDto.getUrl();
            cta = new HighlightsCta(ctaText != null ? ctaText : "", ctaUrl != null ? ctaUrl : "");
        } else {
            // With no cta in the dto the domain cta stays null, not an empty HighlightsCta.
            cta = null;
        }

        List<HighlightItemsDto> dtoItems = dto.getItems();
        List items = null;
        if (dtoItems != null) {
            List<HighlightsItem> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dtoItems, 10));
            for (HighlightItemsDto item : dtoItems) {
                Integer rawType = item.getType();
                // A missing type becomes -1.
                int type = rawType != null ? rawType.intValue() : -1;
                String name = item.getTeam();
                if (name == null) name = "";

                // The third HighlightsItem argument is taken from getTime.
                String message = item.getTime();
                if (message == null) message = "";
                // The video id is passed unchanged and may be null.
                mapped.add(
                    new HighlightsItem(type, name, message, item.getVideoId())
                );
            }
            items = mapped;
        }
        // An absent item list becomes the shared empty list, as with participants.
        if (items == null) items = EmptyList.INSTANCE;

        return new Highlights(title, participants, cta, items);
    }


    @Override
    public final Object convert(Object obj) {
        return toDomain((HighlightDto) obj);
    }
}
