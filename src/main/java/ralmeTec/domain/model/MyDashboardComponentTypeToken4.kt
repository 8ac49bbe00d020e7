/*
 * Subclasses Gson's TypeToken so its type resolves to MyDashboardFilteredTabsListDto.
 */
package ralmeTec.domain.model

import com.google.gson.reflect.TypeToken

import ralmeTec.data.model.all.MyDashboardFilteredTabsListDto

class MyDashboardComponentTypeToken4 : TypeToken<MyDashboardFilteredTabsListDto>()
