/*
 * Final class implementing PalmStoreCallbacks without adding any members of its own.
 */
package common.di.modules;

import com.selrinix.updatemanager.palmstore.PalmStoreCallbacks;

public final class PalmStoreUpdateModule implements PalmStoreCallbacks {
}
