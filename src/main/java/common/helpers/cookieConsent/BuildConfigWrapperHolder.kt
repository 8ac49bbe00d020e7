/*
 * Wraps a DebugBuildChecker so it is passed as one dependency.
 */
package common.helpers.cookieConsent

import common.helpers.DebugBuildChecker

class BuildConfigWrapperHolder(val buildConfigWrapper: DebugBuildChecker)
