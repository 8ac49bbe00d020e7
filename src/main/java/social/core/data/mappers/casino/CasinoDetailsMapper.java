package social.core.data.mappers.casino;

import com.selrinix.network.base.Converter2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import social.core.data.models.casino.CasinoWinDto;
import social.core.domain.models.casino.CasinoWin;

public final class CasinoDetailsMapper implements Converter2 {

    @NotNull
    public static CasinoWin toDomain(@Nullable CasinoWinDto casinoWin) {
        // A null dto and a missing id both end as -1. The -1 timestamp and 0.0 amounts below
        // follow the same rule, so callers cannot tell a missing value from a real one.
        Integer rawGameId = casinoWin != null ? casinoWin.getGameId() : null;
        int gameId = rawGameId != null ? rawGameId : -1;
        Long rawTimestamp = casinoWin != null ? casinoWin.getWonDate() : null;
        long timestamp = rawTimestamp != null ? rawTimestamp : -1L;
        Double rawBetAmount = casinoWin != null ? casinoWin.getStakeAmount() : null;
        double betAmount = rawBetAmount != null ? rawBetAmount : 0.0;
        Double rawWinAmount = casinoWin != null ? casinoWin.getWonAmount() : null;
        double winAmount = rawWinAmount != null ? rawWinAmount : 0.0;
        Double rawMultiplier = casinoWin != null ? casinoWin.getMultiplier() : null;
        double multiplier = rawMultiplier != null ? rawMultiplier : 0.0;
        // The value passed as the currency argument is read from getCasinoWinId.
        String currency = casinoWin != null ? casinoWin.getCasinoWinId() : null;
        if (currency == null) {
            currency = "";
        }
        String gameName = casinoWin != null ? casinoWin.getTitle() : null;
        if (gameName == null) {
            gameName = "";
        }
        String gameImage = casinoWin != null ? casinoWin.getImageUrl() : null;
        if (gameImage == null) {
            gameImage = "";
        }
        String providerName = casinoWin != null ? casinoWin.getProviderName() : null;
        if (providerName == null) {
            providerName = "";
        }
        String gameUrl = casinoWin != null ? casinoWin.getGameUrl() : null;
        Boolean rawJackpot = casinoWin != null ? casinoWin.getHideAmounts() : null;
        // Only an explicit TRUE hides the amounts; null reads as false.
        boolean jackpot = rawJackpot != null && rawJackpot;
        // gameUrl is defaulted inline here and passed before the hide-amounts flag, to match the
        // constructor's parameter order.
        return new CasinoWin(gameId, timestamp, betAmount, winAmount, multiplier, currency, gameName, gameImage,
                gameUrl == null ? "" : gameUrl, jackpot, providerName);
    }

    @Override
    public final Object convert(Object obj) {
        // A null argument passes the cast and yields the all-default CasinoWin. Any other type
        // throws ClassCastException.
        return toDomain((CasinoWinDto) obj);
    }
}
