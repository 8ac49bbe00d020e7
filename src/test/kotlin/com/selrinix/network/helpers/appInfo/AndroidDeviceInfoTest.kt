package com.selrinix.network.helpers.appInfo

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageInfo
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.selrinix.network.helpers.appInfo.buildInfo.BuildInfoProvider
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AndroidDeviceInfoTest {

    private val app: Context = ApplicationProvider.getApplicationContext()
    private val defaultLocale = Locale.getDefault()

    private val build = object : BuildInfoProvider {
        override fun getManufacturer() = "Acme"
        override fun getModel() = "A1"
        override fun getProduct() = "phoneX"
        override fun getSdkVersion() = 35
    }

    @After
    fun restoreLocale() {
        Locale.setDefault(defaultLocale)
    }

    @Test
    fun theDeviceLineNamesTheDeviceTheAppAndItsIdInOrder() {
        shadowOf(app.packageManager).installPackage(
            PackageInfo().apply {
                packageName = app.packageName
                versionName = "9.1"
                @Suppress("DEPRECATION")
                versionCode = 901
            },
        )
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "d1d2")
        val info = AndroidDeviceInfo(build, app)

        assertEquals(901, info.getVersionCode())
        assertEquals(
            "Android:API:35_Model:AcmephoneXA1_AppCode:901_AppName:9.1_Package:${app.packageName}" +
                "_Product:sportsbook_DID:d1d2",
            info.buildDeviceInfo(),
        )
    }

    @Test
    fun anUnknownPackageGivesCodeMinusOneAndNoVersionNameAndTheLocaleIsItsLanguageOnly() {
        val elsewhere = object : ContextWrapper(app) {
            override fun getPackageName() = "absent.package.name"
        }
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, null)
        val info = AndroidDeviceInfo(build, elsewhere)

        assertEquals(-1, info.getVersionCode())
        assertEquals(
            "Android:API:35_Model:AcmephoneXA1_AppCode:-1_AppName:_Package:absent.package.name_Product:sportsbook_DID:",
            info.buildDeviceInfo(),
        )

        Locale.setDefault(Locale("pt", "BR"))
        assertEquals("pt", info.getLocale())
    }
}
