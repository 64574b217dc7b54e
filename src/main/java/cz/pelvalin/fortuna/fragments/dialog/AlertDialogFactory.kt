/*
 * Builds the app's plain message dialogs, each with a title, a message and one OK button in the
 * BaseDialog style. The dialogs are only created, so callers must show them.
 */
package cz.pelvalin.fortuna.fragments.dialog

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import ro.casa.android.R

object AlertDialogFactory {
    fun emptyDeeplinkDialog(context: Context): AlertDialog =
        messageDialog(context, R.string.empty_deeplink_title, R.string.empty_deeplink_message, null)

    fun limitReachedDialog(
        context: Context,
        onConfirm: DialogInterface.OnClickListener?,
    ): AlertDialog = messageDialog(context, R.string.limit_reached_title, R.string.limit_reached_message, onConfirm)

    /**
     * A null listener still lets OK close the dialog, because AlertDialog dismisses on any button
     * press.
     */
    private fun messageDialog(
        context: Context,
        title: Int,
        message: Int,
        onConfirm: DialogInterface.OnClickListener?,
    ): AlertDialog =
        AlertDialog.Builder(context, R.style.BaseDialog)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.dialog_ok, onConfirm)
            .create()
}
