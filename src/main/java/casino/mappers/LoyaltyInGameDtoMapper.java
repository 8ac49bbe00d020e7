/*
 * Declares a DtoMapper from LoyaltyInGameDto to LoyaltyWidgetModel, and its body adds no members.
 */
package casino.mappers;

import casino.models.LoyaltyInGameDto;
import casino.viewModels.LoyaltyWidgetModel;

import common.mappers.DtoMapper;

public final class LoyaltyInGameDtoMapper implements DtoMapper<LoyaltyInGameDto, LoyaltyWidgetModel> {
}
