/*
 * Subclasses Gson's TypeToken so its type resolves to MyDashboardRewardsListDto.
 */
package ralmeTec.domain.model

import com.google.gson.reflect.TypeToken

import ralmeTec.data.model.all.MyDashboardRewardsListDto

class MyDashboardComponentTypeToken10 : TypeToken<MyDashboardRewardsListDto>()
