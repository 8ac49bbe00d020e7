/*
 * Groups Gson-read provider address settings and an optional launch alert.
 */
package common.models.casino

import com.google.gson.annotations.SerializedName
import com.selrinix.casino.network.model.ProviderAddressConfigDto

 class GamePlayConfigDto(
  @SerializedName("providerAddressConfig") private val _providerAddressConfig : ProviderAddressConfigDto? = ProviderAddressConfigDto(),
  @SerializedName("gameLaunchAlert") private val _gameLaunchAlert : GameLaunchAlertDto? = null,
 ){
  /**
   * A null value yields a new default ProviderAddressConfigDto on each access, while
   * gameLaunchAlert below passes null through.
   */
  val providerAddressConfig get() = _providerAddressConfig ?: ProviderAddressConfigDto()
  val gameLaunchAlert get() = _gameLaunchAlert
 }
