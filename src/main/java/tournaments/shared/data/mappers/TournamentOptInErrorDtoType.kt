/*
 * Captures the full generic type of the opt-in error response so the error mapper can deserialize
 * the nested DTO despite type erasure.
 */
package tournaments.shared.data.mappers

import casino.models.BaseErrorResponse
import com.google.gson.reflect.TypeToken
import tournaments.shared.data.models.TournamentOptInErrorDto

class TournamentOptInErrorDtoType: TypeToken<BaseErrorResponse<TournamentOptInErrorDto>>()
