/*
 * Converts a nullable list of avatar palette DTOs into domain AvatarPalette objects, one per
 * element and in the same order. The Converter entry point map(Object) casts its argument to List
 * and delegates to the typed overload, which does all the work; the class keeps no state.
 */
package social.config.data.mappers;

import com.selrinix.network.base.Converter;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import social.config.data.models.AvatarPaletteItemDto;
import social.profile.domain.models.AvatarPalette;

public final class ProfileListMapper implements Converter {

    /**
     * The cast gives the argument the static type List, so Java picks the more specific map(List)
     * overload instead of calling this method again.
     */
    @Override
    public final Object map(Object o) {
        return map((List) o);
    }

    // Missing colours become empty strings; a missing list becomes an empty list.
    @NotNull
    public final List<AvatarPalette> map(@Nullable List<AvatarPaletteItemDto> list) {
        List palettes = null;
        if (list != null) {
            Iterable<AvatarPaletteItemDto> iterable = list;
            // Presized to the source's size, or to 10 when the input isn't a Collection.
            palettes = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (AvatarPaletteItemDto avatarPaletteItemDto : iterable) {
                String base = avatarPaletteItemDto.getBase();
                if (base == null) {
                    base = "";
                }
                String accentOne = avatarPaletteItemDto.getAccentOne();
                if (accentOne == null) {
                    accentOne = "";
                }
                String accentTwo = avatarPaletteItemDto.getAccentTwo();
                palettes.add(new AvatarPalette(base, accentOne, accentTwo == null ? "" : accentTwo));
            }
        }
        List<AvatarPalette> emptyList = palettes;
        if (emptyList == null) {
            emptyList = EmptyList.INSTANCE;
        }
        return emptyList;
    }
}
