/*
 * On resume, logs the intent's "message" extra. When the inherited hasOpenedBlocking flag is set,
 * it finishes every activity in the task and kills the app process. openUrlInApp is a no-op, so
 * this screen opens no URLs.
 */
package common.activities

import android.os.Process
import common.helpers.AppUtils
import common.navigation.AppNavigator

/**
 * Activity responsible for finishing the application processes.
 */

class FinishActivity : BaseCommonActivity() {

    override val navigationController: AppNavigator? = null

    override fun initContentView() {}

    override fun onResume() {
        pendingMessage = "Finish"
        super.onResume()
        AppUtils.logIssue("", intent.getStringExtra("message"))
        if (hasOpenedBlocking) {
            finishAffinity()
            Process.killProcess(Process.myPid())
        }
    }

    override fun openUrlInApp(url: String?, isTab: Boolean, finish: Boolean) {}

}
