/*
 * Builds and shows a password confirmation dialog. It inflates a layout showing the description
 * and the current login id, then creates a themed AlertDialog builder. The builder gets its title,
 * buttons and cancel handling from DialogConfigurator. The builder, input views and callbacks then
 * go to PasswordDialogAction, which is posted to the UI thread.
 */
package common.helpers

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.betano.sportsbook.R
import com.google.android.material.textfield.TextInputLayout
import common.activities.ActivityHost
import common.activities.BaseCommonActivity
import common.enums.getThemedContext
import common.interfaces.UserHelperIf

open class PasswordDialogHelper(
  private val alertBuilderFactory: ThemeStoreWrapper,
  val userHelper: UserHelperIf
) {
  fun showPasswordDialog(
    context: ActivityHost,
    resultTaskOnConfirm: ResultCallbackTask<String>,
    onDismiss: Runnable,
    onFailure: Runnable,
    title: String,
    description: String
  ) {
    // Any failure while inflating, casting or building is logged, and no callback is invoked.
    try {
      val view = context.activity.layoutInflater.inflate(R.layout.dialog_get_user_password, null)
      val descriptionView = view.findViewById<TextView>(R.id.tv_description)
      val tvUsername = view.findViewById<TextView>(R.id.tv_username)
      descriptionView.text = description
      tvUsername.text = userHelper.loginId
      val passwordEditText = view.findViewById<EditText>(R.id.et_password)
      val passwordTextInputLayout = view.findViewById<TextInputLayout>(R.id.til_password)
      // The host is cast to BaseCommonActivity here and again below. A host of another type
      // throws, and the catch handles it.
      val builder = AlertDialog.Builder(
        getThemedContext(
          context as BaseCommonActivity,
          R.style.AppTheme_NoActionBar_KDS_Light,
          alertBuilderFactory.themeStore,
          false
        ),
        R.style.MyAlertDialogStyle
      )

      val configureDialogTask = PasswordDialogAction(
        builder, passwordEditText, this,
        context, passwordTextInputLayout,
        resultTaskOnConfirm, onDismiss, onFailure
      )
      // Configuration runs synchronously before the action is posted, so the builder is complete
      // by the time the action runs on the UI thread.
      DialogConfigurator.configure(builder, title, view, onDismiss)
      (context as BaseCommonActivity).runOnUiThread(configureDialogTask)
    } catch (e: Exception) {
      logThrowable(e)
    }
  }


  /**
   * Wires a builder's title, buttons and view. Both the cancel button and a cancel of the dialog
   * itself route to onDismiss, so dismissal is reported the same way either way.
   */
  object DialogConfigurator {
    @JvmStatic
    fun configure(builder: AlertDialog.Builder, title: String, view: View, onDismiss: Runnable?) {
      builder.setTitle(title)
      // The save button's listener does nothing here.
      builder.setPositiveButton(builder.context.getString(R.string.generic___save_button_caps), NoOpDialogClickListener())
      builder.setNegativeButton(builder.context.getString(R.string.generic___cancel_caps), RunnableClickListener(onDismiss))
      builder.setOnCancelListener(RunnableCancelListener(onDismiss))
      builder.setView(view)
    }
  }
}
