// Stand-in for the consent SDK's UI display reason (OTUIDisplayReason; see OTPublishersHeadlessSDK): the
// app's event listener only receives it.
package com.lansano.otpublishers.headless.Public.OTUIDisplayReason;

public class OTUIDisplayReason {
}
