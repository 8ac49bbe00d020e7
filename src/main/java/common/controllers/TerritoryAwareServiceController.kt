/*
 * Wraps a shared RequestController together with a territories repository and a URL builder.
 * Building it sets the given Gson serializer on that controller.
 */
package common.controllers

import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.territories.repository.TerritoriesRepository
import common.helpers.serializers.GsonSerializer

class TerritoryAwareServiceController<T> constructor(
  val territoriesRepository: TerritoriesRepository,
  commonBaseServiceController: RequestController<*>,
  val serviceUrlHelper: ServiceUrlBuilder,
  serializerHelper: GsonSerializer
) {

  val baseServiceController: RequestController<*>

  init {
    this.baseServiceController = commonBaseServiceController
    // This changes the controller passed in, so every other holder of the same controller uses
    // this serializer afterwards.
    commonBaseServiceController.serializer = serializerHelper
  }
}
