// Stand-in for the consent SDK's start parameters (OTSdkParams; see OTPublishersHeadlessSDK): the app only
// passes it on to startSDK.
package com.lansano.otpublishers.headless.Public.DataModel;

public class OTSdkParams {
}
