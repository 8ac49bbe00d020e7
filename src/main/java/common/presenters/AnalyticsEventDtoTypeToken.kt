/*
 * Captures FreeToPlayGameAnalyticsMetadataDto as a Gson TypeToken for runtime type resolution.
 */
package common.presenters

import com.google.gson.reflect.TypeToken
import common.models.FreeToPlayGameAnalyticsMetadataDto

class AnalyticsEventDtoTypeToken : TypeToken<FreeToPlayGameAnalyticsMetadataDto>()
