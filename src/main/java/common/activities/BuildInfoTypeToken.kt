/*
 * Captures the BuildInfoDto type so Gson can deserialize JSON into it.
 */
package common.activities

import com.google.gson.reflect.TypeToken
import common.models.BuildInfoDto

class BuildInfoTypeToken internal constructor(): TypeToken<BuildInfoDto>()
