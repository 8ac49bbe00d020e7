/*
 * Produces territory-aware service controllers. Each call to createController creates a new
 * RequestController from the shared networking, configuration, user and error-handling
 * dependencies. It then passes that RequestController, along with the territories repository, URL
 * builder and Gson-based serializer, to a new TerritoryAwareServiceController. Collaborators are
 * the same instances on every call; only the two controllers are new.
 */
package common.controllers.factories

import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.territories.repository.TerritoriesRepository
import com.selrinix.android_utils.resources.StringResources
import common.controllers.RequestController
import common.controllers.TerritoryAwareServiceController
import common.controllers.ControllerTagRegistry
import common.controllers.TerritoryChanger
import common.helpers.ActivityHolder
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.helpers.UserAgentProvider
import common.helpers.UserPreferences
import common.helpers.serializers.GsonSerializer
import common.network.ResponseReader
import common.network.servererror.ServerErrorDispatcherHolder

class TerritoryControllerFactory(
    private val localConfiguration: LocalConfiguration,
    private val serverErrorAdapter: ServerErrorDispatcherHolder,
    private val territoriesRepository: TerritoriesRepository,
    private val serviceControllerCloneStore: ControllerTagRegistry,
    private val userPreferences: UserPreferences,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val appProperties: ActivityHolder,
    private val serviceUrlHelper: ServiceUrlBuilder,
    private val responseReader: ResponseReader,
    private val resourceProvider: StringResources,
    private val territoryErrorActions: TerritoryChanger,
    private val serializerHelper: GsonSerializer,
    private val userAgentProvider: UserAgentProvider,
) : ScreenControllerFactory {

    /**
     * The star-projected return type lets callers of the ScreenControllerFactory contract ignore
     * the payload type. Both the outer controller and the inner RequestController are created with
     * Any? as their type argument, so the two stay matched.
     */
    override fun createController(): TerritoryAwareServiceController<*> {
        // This factory passes the GsonSerializer wrapper where the chat-options factory passes a
        // raw Gson instance.
        return TerritoryAwareServiceController<Any?>(
            territoriesRepository,
            RequestController<Any?>(
                responseReader,
                localConfiguration,
                serviceControllerCloneStore,
                userPreferences,
                sbCasinoUserHelper,
                appProperties,
                serverErrorAdapter,
                resourceProvider,
                territoryErrorActions,
                userAgentProvider
            ),
            serviceUrlHelper,
            serializerHelper
        )
    }

}
