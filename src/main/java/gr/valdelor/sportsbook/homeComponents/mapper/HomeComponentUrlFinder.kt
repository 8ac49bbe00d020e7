/*
 * Returns the URL of the first component whose type id equals the requested type's id and whose
 * URL is not blank; a null or empty list, or no such component, gives null.
 */
package gr.valdelor.sportsbook.homeComponents.mapper

import gr.valdelor.sportsbook.homeComponents.model.data.HomeComponentDto
import gr.valdelor.sportsbook.homeComponents.model.data.HomeComponentsType

internal fun findUrl(homeComponentsDtos: List<HomeComponentDto>?, type: HomeComponentsType): String? =
    homeComponentsDtos.orEmpty()
        .firstOrNull { it.getType() == type.id && it.getUrl().isNotBlank() }
        ?.getUrl()
