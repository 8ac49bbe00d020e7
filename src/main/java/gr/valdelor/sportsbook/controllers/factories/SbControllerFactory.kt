/*
 * Produces ServiceParamsBuilder controllers. Each createController call builds a new
 * RequestController from ten injected collaborators and wraps it together with the URL builder, a
 * timer, the user helper and the Gson serializer. The timer is created once per factory, so every
 * builder from one factory shares it while each gets its own request controller.
 */
package gr.valdelor.sportsbook.controllers.factories

import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import common.controllers.ControllerTagRegistry
import common.controllers.RequestController
import common.controllers.TerritoryChanger
import common.helpers.ActivityHolder
import common.helpers.SbCasinoUserHelper
import common.helpers.TerritoryManager
import common.helpers.UserAgentProvider
import common.helpers.UserPreferences
import common.helpers.serializers.GsonSerializer
import common.network.ResponseReader
import common.network.servererror.ServerErrorDispatcherHolder
import gr.valdelor.sportsbook.controllers.ServiceParamsBuilder

class SbControllerFactory : ControllerFactory {
  val localConfiguration: TerritoryManager

  val serverErrorAdapter: ServerErrorDispatcherHolder

  val serviceControllerCloneStore: ControllerTagRegistry

  val userPreferences: UserPreferences

  val sbCasinoUserHelper: SbCasinoUserHelper

  val appProperties: ActivityHolder

  val responseReader: ResponseReader

  val serviceUrlHelper: ServiceUrlBuilder

  val resourceProvider: StringResources

  val territoryErrorActions: TerritoryChanger

  val serializerHelper: GsonSerializer

  val userAgentProvider: UserAgentProvider

  /**
   * Not injected; created in the constructor and never replaced.
   */
  val chronos: TimeRemaining

  /**
   * Parameters arrive in a different order from the fields and from CasinoControllerFactory's
   * constructor, so callers must match this list, not the field order.
   */
  constructor(
    resourceProvider: StringResources,
    serviceUrlHelper: ServiceUrlBuilder,
    serviceControllerCloneStore: ControllerTagRegistry,
    territoryErrorActions: TerritoryChanger,
    appProperties: ActivityHolder,
    localConfiguration: TerritoryManager,
    sbCasinoUserHelper: SbCasinoUserHelper,
    userAgentProvider: UserAgentProvider,
    userPreferences: UserPreferences,
    serializerHelper: GsonSerializer,
    responseReader: ResponseReader,
    serverErrorAdapter: ServerErrorDispatcherHolder,
  ) {
    this.localConfiguration = localConfiguration
    this.serverErrorAdapter = serverErrorAdapter
    this.serviceControllerCloneStore = serviceControllerCloneStore
    this.userPreferences = userPreferences
    this.sbCasinoUserHelper = sbCasinoUserHelper
    this.appProperties = appProperties
    this.responseReader = responseReader
    this.serviceUrlHelper = serviceUrlHelper
    this.resourceProvider = resourceProvider
    this.territoryErrorActions = territoryErrorActions
    this.serializerHelper = serializerHelper
    this.userAgentProvider = userAgentProvider
    // One TimeRemaining per factory: two createController calls hand the same instance to two
    // builders.
    this.chronos = TimeRemaining()
  }

  // Each call builds a fresh request controller from the injected dependencies.
  override fun createController(): ServiceParamsBuilder<*> {
    // The argument order matches the RequestController call in CasinoControllerFactory exactly.
    val requestController = RequestController<Any?>(responseReader, localConfiguration, serviceControllerCloneStore, userPreferences, sbCasinoUserHelper, appProperties, serverErrorAdapter, resourceProvider, territoryErrorActions, userAgentProvider)
    // sbCasinoUserHelper is passed twice, once inside RequestController and once directly to the
    // builder, so both see the same helper.
    return ServiceParamsBuilder<Any?>(requestController, serviceUrlHelper, chronos, sbCasinoUserHelper, serializerHelper)
  }
}
