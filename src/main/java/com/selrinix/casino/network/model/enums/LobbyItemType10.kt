/*
 * Captures HotColdCategoriesDto as a runtime Gson type via a TypeToken subclass.
 */
package com.selrinix.casino.network.model.enums

import com.google.gson.reflect.TypeToken
import com.selrinix.casino.network.model.HotColdCategoriesDto

private class LobbyItemType10 : TypeToken<HotColdCategoriesDto>()
