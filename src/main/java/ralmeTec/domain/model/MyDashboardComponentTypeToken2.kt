/*
 * Subclasses Gson's TypeToken so its type resolves to MyDashboardIconCardSliderDto.
 */
package ralmeTec.domain.model

import com.google.gson.reflect.TypeToken

import ralmeTec.data.model.all.MyDashboardIconCardSliderDto

class MyDashboardComponentTypeToken2 : TypeToken<MyDashboardIconCardSliderDto>()
