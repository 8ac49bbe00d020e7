/*
 * Gives Gson a TypeToken for DanaeConfigDto where a Type is needed.
 */
package common.helpers.coroutines

import com.google.gson.reflect.TypeToken
import com.selrinix.sportsbook.danae.network.model.response.DanaeConfigDto

class DanaeConfigTypeToken : TypeToken<DanaeConfigDto>()
