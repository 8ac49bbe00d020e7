package social.core.data.mappers.casino;

import com.selrinix.network.base.Converter2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import social.core.data.models.casino.CasinoGameDto;
import social.core.domain.models.casino.CasinoGame;

public final class CasinoInfoMapper implements Converter2 {

    @NotNull
    public static CasinoGame toDomain(@Nullable CasinoGameDto casinoGameDto) {
        Integer rawId = casinoGameDto != null ? casinoGameDto.getGameId() : null;
        int id = rawId != null ? rawId : -1;
        String name = casinoGameDto != null ? casinoGameDto.getTitle() : null;
        if (name == null) {
            name = "";
        }
        String image = casinoGameDto != null ? casinoGameDto.getImageUrl() : null;
        if (image == null) {
            image = "";
        }
        String url = casinoGameDto != null ? casinoGameDto.getGameUrl() : null;
        if (url == null) {
            url = "";
        }
        String provider = casinoGameDto != null ? casinoGameDto.getProviderName() : null;
        if (provider == null) {
            provider = "";
        }
        // Arguments go in the order id, name, image, url and provider, matching the constructor.
        return new CasinoGame(id, name, image, url, provider);
    }

    @Override
    public final Object convert(Object obj) {
        // Null passes the cast and gives a CasinoGame with id -1 and empty strings.
        return toDomain((CasinoGameDto) obj);
    }
}
