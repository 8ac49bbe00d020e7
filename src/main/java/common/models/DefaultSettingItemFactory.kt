/*
 * Builds SettingItem instances. Each one is stamped with the current moment as its creation date
 * and with the time zone the provider reports at the moment of the call.
 */
package common.models

import com.selrinix.utils.datetime.LocalTimeZoneProvider
import java.util.Date

class DefaultSettingItemFactory(
    private val getLocalTimeZoneUseCase: LocalTimeZoneProvider,
) : SettingItemFactory {
    override fun create(
        id: String,
        type: Int,
        stayLong: Boolean,
    ): SettingItem =
        SettingItem(
            id = id,
            type = type,
            creationDate = Date(),
            stayLong = stayLong,
            timeZone = getLocalTimeZoneUseCase.currentTimeZone(),
        )
}
