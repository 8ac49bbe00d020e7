package social.core.data.mappers.casino;

import com.selrinix.network.base.Converter2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import social.core.data.models.casino.CasinoWinDto;
import social.core.domain.models.casino.CasinoWin;

/**
 * Maps a nullable casino win payload to a domain win; a null payload yields a win built wholly
 * from defaults.
 */
public final class CasinoDetailsMapper implements Converter2 {

    @NotNull
    public static CasinoWin toDomain(@Nullable CasinoWinDto casinoWin) {
        Integer rawGameId = casinoWin != null ? casinoWin.getGameId() : null;
        int gameId = rawGameId != null ? rawGameId : -1;
        Long rawTimestamp = casinoWin != null ? casinoWin.getTimestamp() : null;
        // Missing gameId and timestamp become -1, but missing amounts and multiplier become 0.0,
        // so a zero amount cannot be told apart from an absent one.
        long timestamp = rawTimestamp != null ? rawTimestamp : -1L;
        Double rawBetAmount = casinoWin != null ? casinoWin.getBetAmount() : null;
        double betAmount = rawBetAmount != null ? rawBetAmount : 0.0;
        Double rawWinAmount = casinoWin != null ? casinoWin.getWinAmount() : null;
        double winAmount = rawWinAmount != null ? rawWinAmount : 0.0;
        Double rawMultiplier = casinoWin != null ? casinoWin.getMultiplier() : null;
        double multiplier = rawMultiplier != null ? rawMultiplier : 0.0;
        String currency = casinoWin != null ? casinoWin.getCurrency() : null;
        if (currency == null) {
            currency = "";
        }
        String gameName = casinoWin != null ? casinoWin.getGameName() : null;
        if (gameName == null) {
            gameName = "";
        }
        String gameImage = casinoWin != null ? casinoWin.getGameImage() : null;
        if (gameImage == null) {
            gameImage = "";
        }
        String providerName = casinoWin != null ? casinoWin.getProviderName() : null;
        if (providerName == null) {
            providerName = "";
        }
        String gameUrl = casinoWin != null ? casinoWin.getGameUrl() : null;
        Boolean rawJackpot = casinoWin != null ? casinoWin.getJackpot() : null;
        // Only an explicit TRUE counts as a jackpot; null reads as false.
        boolean jackpot = rawJackpot != null && rawJackpot;
        // gameUrl is defaulted inline here and passed last, after jackpot, to match the
        // constructor's parameter order.
        return new CasinoWin(gameId, timestamp, betAmount, winAmount, multiplier, currency, gameName, gameImage,
                providerName, jackpot, gameUrl == null ? "" : gameUrl);
    }

    @Override
    public final Object convert(Object obj) {
        return toDomain((CasinoWinDto) obj);
    }
}
