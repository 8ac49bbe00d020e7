/*
 * Produces login device controllers. Each createProvider call builds a new RequestController from
 * ten of the injected collaborators and wraps it, with the URL builder and JSON serializer, in a
 * LoginDeviceController. The factory keeps no other state and caches nothing, so no call order is
 * needed and no two providers share a request controller.
 */
package gr.valdelor.sportsbook.controllers.factories

import com.selrinix.android_utils.resources.StringResources
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.network.serializer.JsonSerializer2
import common.controllers.ControllerTagRegistry
import common.controllers.RequestController
import common.controllers.TerritoryChanger
import common.helpers.ActivityHolder
import common.helpers.SbCasinoUserHelper
import common.helpers.TerritoryManager
import common.helpers.UserAgentProvider
import common.helpers.UserPreferences
import common.network.ResponseReader
import common.network.servererror.ServerErrorDispatcherHolder
import gr.valdelor.sportsbook.controllers.LoginDeviceController

class CasinoControllerFactory : ProviderFactory {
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

  /**
   * The only dependency typed JsonSerializer2; SbControllerFactory uses a GsonSerializer in the
   * same role.
   */
  val serializerHelper: JsonSerializer2

  val userAgentProvider: UserAgentProvider

  /**
   * All twelve dependencies are stored as given; none is checked here.
   */
  constructor(
    localConfiguration: TerritoryManager,
    serverErrorAdapter: ServerErrorDispatcherHolder,
    serviceControllerCloneStore: ControllerTagRegistry,
    userPreferences: UserPreferences,
    sbCasinoUserHelper: SbCasinoUserHelper,
    appProperties: ActivityHolder,
    responseReader: ResponseReader,
    serviceUrlHelper: ServiceUrlBuilder,
    resourceProvider: StringResources,
    territoryErrorActions: TerritoryChanger,
    serializerHelper: JsonSerializer2,
    userAgentProvider: UserAgentProvider,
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
  }

  // Each call builds a fresh request controller from the injected dependencies.
  override fun createProvider(): LoginDeviceController<Any?> {
    // The argument order differs from the constructor's and must follow RequestController's
    // parameter list, with responseReader first and userAgentProvider last.
    val requestController = RequestController<Any?>(responseReader, localConfiguration, serviceControllerCloneStore, userPreferences, sbCasinoUserHelper, appProperties, serverErrorAdapter, resourceProvider, territoryErrorActions, userAgentProvider)
    // The URL builder and serializer go to the outer controller only; RequestController never
    // receives them.
    return LoginDeviceController(requestController, serviceUrlHelper, serializerHelper)
  }
}
