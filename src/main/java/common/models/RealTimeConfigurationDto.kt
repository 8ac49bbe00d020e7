/*
 * Holds a real-time configuration deserialized by Gson and exposes each section through a non-null
 * property. The nullable private constructor fields receive the JSON values, and every public
 * getter replaces a null field with a freshly built default.
 */
package common.models

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.danae.network.model.response.DanaeConfigDto
import com.selrinix.sportsbook.network.model.CustomerPushDto
import com.selrinix.sportsbook.network.model.PandoraTokensServiceConfigDto

data class RealTimeConfigurationDto(
    @SerializedName("customerPushConfig")
    private val _customerPushConfigurationDto: CustomerPushDto? = CustomerPushDto(),
    @SerializedName("danaeClientConfig")
    private val _danaeConfig: DanaeConfigDto? = DanaeConfigDto(),
    @SerializedName("generalSettings")
    private val _generalSettings: GeneralSettings? = GeneralSettings(),
    @SerializedName("pandoraTokensServiceConfig")
    private val _pandoraTokensServiceConfig: PandoraTokensServiceConfigDto? = PandoraTokensServiceConfigDto(),
    @SerializedName("rewriteConfig")
    private val _rewriteConfigDto: RewriteConfigurationDto? = RewriteConfigurationDto(),
    @SerializedName("openBetsPollingShort")
    private val _openBetsPollingShort: Long? = 60000L
) {

    /**
     * The default is created on each read while the field is null, so two reads then return
     * distinct instances.
     */
    val customerPushConfigurationDto: CustomerPushDto get() = _customerPushConfigurationDto ?: CustomerPushDto()

    val danaeConfig: DanaeConfigDto get() = _danaeConfig ?: DanaeConfigDto()

    val rewriteConfigDto: RewriteConfigurationDto get() = _rewriteConfigDto ?: RewriteConfigurationDto()

    /**
     * A null value, such as an explicit JSON null, yields 60000L here, the same as the constructor
     * default.
     */
    val openBetsPollingShort: Long get() = _openBetsPollingShort ?: 60000L

    val pandoraTokensServiceConfig: PandoraTokensServiceConfigDto get() = _pandoraTokensServiceConfig ?: PandoraTokensServiceConfigDto()

    /**
     * Same null fallback as above, for the "generalSettings" section.
     */
    val generalSettings: GeneralSettings get() = _generalSettings ?: GeneralSettings()
}
