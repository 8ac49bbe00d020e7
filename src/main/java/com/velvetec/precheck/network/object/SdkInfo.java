/*
 * Supplies fixed build metadata for requests such as GetUserLocationRequest; the no-argument
 * constructor sets all four fields and the getters only read them.
 */
package com.velvetec.precheck.network.object;

import org.json.JSONObject;

public class SdkInfo extends BaseJson
{
    private final String version;
    private final String build_type;
    private final String build_date;
    private final int build_number;

    public SdkInfo()
    {
        this.version = "2.3.0";
        this.build_type = "release";
        this.build_date = "2026-01-01T01:22:14";
        this.build_number = 117;
    }

    public String getBuildDate() {
        return build_date;
    }

    public int getBuildNumber() {
        return build_number;
    }

    public String getBuildType() {
        return build_type;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Delegates to BaseJson, which reads the private final fields by reflection and emits version,
     * build_type, build_date and build_number.
     */
    @Override
    public JSONObject toJson()
    {
        return super.toJson();
    }
}
