/*
 * Supplies an AppsFlyer id that is always the string "OutOfStore". That literal is never blank, so
 * the null branch of the field initializer is never taken.
 */
package common.helpers.appsflyer;

import com.selrinix.appsflyer.port.AppsFlyerIdProvider;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

public final class AppsFlyerStoreProvider implements AppsFlyerIdProvider {
    @Nullable
    public final String storeName = !StringsKt.isBlank("OutOfStore") ? "OutOfStore" : null;

    @Override
    @Nullable
    public final String getAppsFlyerId() {
        return this.storeName;
    }
}
