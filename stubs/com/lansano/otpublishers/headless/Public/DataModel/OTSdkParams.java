// Stand-in for the consent SDK's start parameters (OTSdkParams; see OTPublishersHeadlessSDK): the app builds
// them with the SDK's SdkParamsBuilder (the geolocation override: country and region codes) and passes them
// on to startSDK.
package com.lansano.otpublishers.headless.Public.DataModel;

public class OTSdkParams {
    private final String otCountryCode;
    private final String otRegionCode;

    private OTSdkParams(SdkParamsBuilder builder) {
        this.otCountryCode = builder.otCountryCode;
        this.otRegionCode = builder.otRegionCode;
    }

    public String getOTCountryCode() {
        return otCountryCode;
    }

    public String getOTRegionCode() {
        return otRegionCode;
    }

    public static class SdkParamsBuilder {
        private String otCountryCode;
        private String otRegionCode;

        public static SdkParamsBuilder newInstance() {
            return new SdkParamsBuilder();
        }

        public SdkParamsBuilder setOTCountryCode(String countryCode) {
            this.otCountryCode = countryCode;
            return this;
        }

        public SdkParamsBuilder setOTRegionCode(String regionCode) {
            this.otRegionCode = regionCode;
            return this;
        }

        public OTSdkParams build() {
            return new OTSdkParams(this);
        }
    }
}
