/*
 * Generic response envelope holding the payload of type T in d. It also carries an expiration,
 * headers, an error message list, error details, country ban data and maintenance data, each read
 * and written through descriptively named accessors.
 */
package common.models;

import java.util.ArrayList;
import java.util.Map;

public class BaseResponse<T> {
    T d;
    long x;
    Map<String, String> h;
    ArrayList<String> e;
    ErrorDataDto ed;
    CountryBanDto cb;
    MaintenanceDto m;
    /**
     * Has no setter here and starts at 0.
     */
    int errorCode;

    public T getData() {
        return d;
    }

    public void setHeaders(Map<String, String> headers) {
        this.h = headers;
    }

    public void setData(T data) {
        this.d = data;
    }

    /**
     * Expiration is a long with no unit stated in this class; it is 0 when never set.
     */
    public long getExpiration() {
        return x;
    }

    public void setExpiration(long expiration) {
        this.x = expiration;
    }

    public MaintenanceDto getMaintenance() {
        return m;
    }

    public void setMaintenance(MaintenanceDto maintenance) {
        this.m = maintenance;
    }

    public CountryBanDto getCountryBan() {
        return cb;
    }

    public void setCountryBan(CountryBanDto countryBan) {
        this.cb = countryBan;
    }

    public Map<String, String> getHeaders() {
        return h;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public ArrayList<String> getErrorsList() {
        return e;
    }

    public void setErrorsList(ArrayList<String> errorsList) {
        this.e = errorsList;
    }

    public ErrorDataDto getErrorsData() {
        return ed;
    }

    public void setErrorsData(ErrorDataDto errorsData) {
        this.ed = errorsData;
    }
}
