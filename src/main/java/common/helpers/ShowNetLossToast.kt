/*
 * Pushes the net loss config into the helper's toast state, replacing the previous value.
 */
package common.helpers

import common.models.NetLossConfigDto

fun SbCasinoUserHelper.showNetLossToast(netLossToastData: NetLossConfigDto) {
    _netLossToast.value = netLossToastData
}
