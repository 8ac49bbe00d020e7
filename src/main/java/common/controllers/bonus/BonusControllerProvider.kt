/*
 * Builds a new BonusApiClient on each call: it first assembles a RequestController from the
 * injected helpers, then pairs it with the URL builder and Gson serializer. Nothing is cached
 * between calls, so each createController() returns a client with its own request controller.
 */
package common.controllers.bonus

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

class BonusControllerProvider(
    val resourceProvider: StringResources,
    val serviceUrlHelper: ServiceUrlBuilder,
    val serviceControllerCloneStore: ControllerTagRegistry,
    val territoryErrorActions: TerritoryChanger,
    val appProperties: ActivityHolder,
    val localConfiguration: TerritoryManager,
    val sbCasinoUserHelper: SbCasinoUserHelper,
    val userAgentProvider: UserAgentProvider,
    val userPreferences: UserPreferences,
    val serializerHelper: GsonSerializer,
    val responseReader: ResponseReader,
    val serverErrorAdapter: ServerErrorDispatcherHolder
): ControllerProvider {

    override fun createController(): BonusApiClient<*> {
        // The arguments are positional, so their order must follow RequestController's constructor
        // parameters, not the order of this class's properties.
        val requestController = RequestController<Any?>(
            responseReader,
            localConfiguration,
            serviceControllerCloneStore,
            userPreferences,
            sbCasinoUserHelper,
            appProperties,
            serverErrorAdapter,
            resourceProvider,
            territoryErrorActions,
            userAgentProvider,
        )

        // Every client gets the same serviceUrlHelper and serializerHelper instances, while the
        // RequestController above is new for each call.
        return BonusApiClient<Any?>(requestController, serviceUrlHelper, serializerHelper)
    }
}
