/*
 * Subclasses Gson's TypeToken so its type resolves to MyDashboardLargeCarouselDto.
 */
package ralmeTec.domain.model

import com.google.gson.reflect.TypeToken

import ralmeTec.data.model.all.MyDashboardLargeCarouselDto

class MyDashboardComponentTypeToken1 : TypeToken<MyDashboardLargeCarouselDto>()
