/*
 * Holds a Context, a count of mock-location apps and an installed flag, with no logic.
 */
package com.callaria.geolocation.validation.usecase

import android.content.Context

class MockLocationAppsInstalled(val context: Context, val mockAppCount:Int ,val installed : Boolean)
