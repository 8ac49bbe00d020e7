/*
 * Turns a game-launch page response from the network layer into a GamePlayResult, choosing the
 * result type from the response's runtime class. A success carries the launch URL and the game.
 * Each error keeps its message and code plus the extra fields its class has, such as page, button
 * text or footer. The game goes through CasinoGameMapper in every branch except status-5 generic
 * errors and the fallback. Null or unrecognised responses become the GamePlayGenericError
 * singleton, which has no fields.
 */
package com.selrinix.casino.data.mapper;

import com.selrinix.casino.model.CasinoGameViewModel;
import com.selrinix.casino.model.GamePlayResult;
import com.selrinix.casino.network.model.GamePlayAccountErrorDto;
import com.selrinix.casino.network.model.GamePlayPageGenericErrorDto;
import com.selrinix.casino.network.model.GamePlayPageSingleAccountBonusAbuseErrorDto;
import com.selrinix.casino.network.model.GamePlayPageSuccessDto;
import com.selrinix.casino.network.model.GamePlaySessionLimitsErrorDto;
import com.selrinix.casino.network.model.interfaces.CasinoGamePlayPageResponseDto;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GamePlayPageMapper {
    /**
     * Accepts null. Every path returns either a newly built result or the GamePlayGenericError
     * singleton.
     */
    @NotNull
    public static final GamePlayResult toModel(@Nullable CasinoGamePlayPageResponseDto casinoGamePlayPageResponseDto) {
        if (casinoGamePlayPageResponseDto instanceof GamePlayPageSuccessDto) {
            GamePlayPageSuccessDto gamePlayPageSuccessDto = (GamePlayPageSuccessDto) casinoGamePlayPageResponseDto;
            String launchUrl = gamePlayPageSuccessDto.getLaunchUrl();
            // The nested game DTO is converted to a view model before the result is built.
            CasinoGameViewModel game = CasinoGameMapper.toCasinoGameViewModel(gamePlayPageSuccessDto.getGame());
            return new GamePlayResult.GamePlayPageSuccess(launchUrl, game);
        }
        if (casinoGamePlayPageResponseDto instanceof GamePlayPageGenericErrorDto) {
            GamePlayPageGenericErrorDto gamePlayPageGenericErrorDto = (GamePlayPageGenericErrorDto) casinoGamePlayPageResponseDto;
            // Status 5 is reported without the game
            if (gamePlayPageGenericErrorDto.getStatus() == 5) {
                return new GamePlayResult.GameNotFoundError(gamePlayPageGenericErrorDto.getErrorData().getMessage(), gamePlayPageGenericErrorDto.getErrorData().getCode());
            }
            // Any other status, for example 3, keeps both the game and the footer message, which
            // the status-5 branch drops.
            return new GamePlayResult.GamePlayGenericErrorWithMessage(gamePlayPageGenericErrorDto.getErrorData().getMessage(), gamePlayPageGenericErrorDto.getErrorData().getCode(), CasinoGameMapper.toCasinoGameViewModel(gamePlayPageGenericErrorDto.getGame()), gamePlayPageGenericErrorDto.getErrorData().getFooterMessage());
        }
        if (casinoGamePlayPageResponseDto instanceof GamePlayPageSingleAccountBonusAbuseErrorDto) {
            GamePlayPageSingleAccountBonusAbuseErrorDto gamePlayPageSingleAccountBonusAbuseErrorDto = (GamePlayPageSingleAccountBonusAbuseErrorDto) casinoGamePlayPageResponseDto;
            // Argument order matters to this constructor: message, code, page, button text, game,
            // then footer.
            return new GamePlayResult.GamePlaySingleAccountBonusAbuseError(gamePlayPageSingleAccountBonusAbuseErrorDto.getErrorData().getMessage(), gamePlayPageSingleAccountBonusAbuseErrorDto.getErrorData().getCode(), gamePlayPageSingleAccountBonusAbuseErrorDto.getErrorData().getPage(), gamePlayPageSingleAccountBonusAbuseErrorDto.getErrorData().getButtonText(), CasinoGameMapper.toCasinoGameViewModel(gamePlayPageSingleAccountBonusAbuseErrorDto.getGame()), gamePlayPageSingleAccountBonusAbuseErrorDto.getErrorData().getFooterMessage());
        }
        if (casinoGamePlayPageResponseDto instanceof GamePlayAccountErrorDto) {
            GamePlayAccountErrorDto gamePlayAccountErrorDto = (GamePlayAccountErrorDto) casinoGamePlayPageResponseDto;
            // Same fields as the bonus-abuse case, except there is no footer message.
            return new GamePlayResult.AccountError(gamePlayAccountErrorDto.getErrorData().getMessage(), gamePlayAccountErrorDto.getErrorData().getCode(), gamePlayAccountErrorDto.getErrorData().getPage(), gamePlayAccountErrorDto.getErrorData().getButtonText(), CasinoGameMapper.toCasinoGameViewModel(gamePlayAccountErrorDto.getGame()));
        }
        // Null fails every instanceof test, so a null argument ends here with the generic error,
        // as does any response type not listed above.
        if (!(casinoGamePlayPageResponseDto instanceof GamePlaySessionLimitsErrorDto)) {
            return GamePlayResult.GamePlayGenericError.INSTANCE;
        }
        GamePlaySessionLimitsErrorDto gamePlaySessionLimitsErrorDto = (GamePlaySessionLimitsErrorDto) casinoGamePlayPageResponseDto;
        // Here the footer comes before the game in the constructor, unlike the bonus-abuse result.
        return new GamePlayResult.SessionLimitsError(gamePlaySessionLimitsErrorDto.getErrorData().getMessage(), gamePlaySessionLimitsErrorDto.getErrorData().getCode(), gamePlaySessionLimitsErrorDto.getErrorData().getFooterMessage(), CasinoGameMapper.toCasinoGameViewModel(gamePlaySessionLimitsErrorDto.getGame()));
    }
}
