/*
 * Prepares shared request settings and per-call query parameters. The constructor switches the
 * given RequestController into casino mode and gives it the given serializer, and queryParameters
 * builds the query values for one call. Because the constructor writes into the controller it
 * receives, every later request through that same controller uses these settings.
 */
package gr.valdelor.sportsbook.controllers;

import common.helpers.ExtraHeader;
import common.helpers.ResourceVersionHeaders;
import common.helpers.SbCasinoUserHelper;
import common.helpers.serializers.GsonSerializer;
import common.controllers.RequestController;
import com.selrinix.android_utils.chronos.TimeRemaining;
import com.selrinix.network.helpers.serviceurl.QueryParameter;
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder;
import com.selrinix.utils.primitives.StringUtilsKt;

import java.util.ArrayList;

public final class ServiceParamsBuilder<T> {
    public final TimeRemaining clock;
    public final RequestController requestController;
    public final ExtraHeader extraHeader = ResourceVersionHeaders.RESOURCE_VERSION_6;
    public final ServiceUrlBuilder urlBuilder;
    public final GsonSerializer serializer;
    public final SbCasinoUserHelper userHelper;

    public ServiceParamsBuilder(RequestController requestController, ServiceUrlBuilder serviceUrlBuilder, TimeRemaining timeRemaining, SbCasinoUserHelper sbCasinoUserHelper, GsonSerializer gsonSerializer) {
        this.serializer = gsonSerializer;
        this.urlBuilder = serviceUrlBuilder;
        this.requestController = requestController;
        this.clock = timeRemaining;
        this.userHelper = sbCasinoUserHelper;
        requestController.casinoMode = true;
        requestController.serializer = gsonSerializer;
    }

    /**
     * Builds a new list on each call: a "__t" entry holding the current time in milliseconds
     * always comes first, and a "username" entry follows only when userNeeded is true and
     * StringUtilsKt.hasLength accepts the user's name; for example queryParameters(false) returns
     * a one-element list.
     */
    public final ArrayList<QueryParameter> queryParameters(boolean userNeeded) {
        ArrayList<QueryParameter> arrayList = new ArrayList<>();
        this.clock.getClass();
        String valueOf = String.valueOf(System.currentTimeMillis());
        if (valueOf == null) {
            valueOf = "null";
        }
        arrayList.add(new QueryParameter("__t", valueOf));
        if (userNeeded) {
            String userName = this.userHelper.user.getUserName();
            if (StringUtilsKt.hasLength(userName)) {
                if (userName == null) {
                    userName = "null";
                }
                arrayList.add(new QueryParameter("username", userName));
            }
        }
        return arrayList;
    }
}
