/*
 * Reads build and runtime properties from the injected build-info source and packs them into a
 * single DeviceInfo, which is computed once on first access and reused afterwards.
 */
package com.selrinix.sentinel.domain.provider

import com.selrinix.android_utils.buildinfo.BuildInfoProvider
import com.selrinix.sentinel.domain.models.DeviceInfo

internal class DeviceInfoProvider(private val buildInfoProvider: BuildInfoProvider) {

    /**
     * Built on the first read and cached for the life of this instance. Each missing string
     * becomes "" and each missing number becomes -1, so DeviceInfo never receives a null.
     */
    val deviceInfo by lazy {
        with(buildInfoProvider) {
            DeviceInfo(
                buildBrand() ?: "",
                buildDevice() ?: "",
                buildDisplay() ?: "",
                buildManufacturer() ?: "",
                buildModel() ?: "",
                buildProduct() ?: "",
                buildRelease() ?: "",
                buildReleaseNumber() ?: -1,
                buildSdkVersionInt() ?: -1,
                buildTags() ?: "",
                buildType() ?: "",
                buildJavaVMVersion() ?: "",
                buildJavaVMLibraryVersion() ?: ""
            )
        }
    }

}
