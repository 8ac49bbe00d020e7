/*
 * Maps the network's player image links to the domain image model, turning a null model or any
 * missing link into an empty string.
 */
package arena.data.mappers.common;

import arena.domain.model.common.ArenaDuelPlayerImages;
import arena.network.model.common.DuelPlayerImages;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DuelNameMappers {
    @NotNull
    public static final ArenaDuelPlayerImages toDomainNames(@Nullable DuelPlayerImages images) {
        String full = images != null ? images.getFullImage() : null;
        String thumb = images != null ? images.getBattleImage() : null;
        String avatar = images != null ? images.getAvatar() : null;
        return new ArenaDuelPlayerImages(full == null ? "" : full,
                thumb == null ? "" : thumb,
                avatar == null ? "" : avatar);
    }
}
