/*
 * Supplies BuildInfoProvider values by reading the running device's SDK level, manufacturer, model
 * and product from android.os.Build.
 */
package com.selrinix.network.helpers.appInfo.buildInfo

import android.os.Build

class AndroidBuildInfo : BuildInfoProvider {
    override fun getSdkVersion(): Int = Build.VERSION.SDK_INT
    override fun getManufacturer(): String = Build.MANUFACTURER
    override fun getModel(): String = Build.MODEL
    override fun getProduct(): String = Build.PRODUCT
}
