/*
 * A dialog fragment made through newInstance with a Vegas configuration, which onCreateDialog
 * reads back to fill the title, the message and the start link. The user's choices go to the
 * hosting activity: the start button hands it a view intent for the link, and every dismissal
 * reports the state of the don't-show-again box.
 */
package cz.pelvalin.fortuna.fragments.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import cz.pelvalin.fortuna.repository.TranslationsRepository
import melnotro.configuration.AppConfiguration
import org.koin.android.ext.android.inject
import ro.casa.android.R

/** Offers the casino app when it is not installed; the activity hosting it is the Listener. */
class VegasCrossSellDialog : DialogFragment() {
    interface Listener {
        fun onStartVegas(vegasStartIntent: Intent)

        fun onCrossSellDismissed(dontShowAgain: Boolean)
    }

    private val translationsRepository: TranslationsRepository by inject()
    private lateinit var dontShowAgain: CheckBox

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        @Suppress("DEPRECATION")
        val vegas = requireArguments().getSerializable(ARG_DATA) as AppConfiguration.Vegas
        // Kept as a field because onDismiss reads it after the dialog closes, so onDismiss relies
        // on onCreateDialog having run.
        dontShowAgain = CheckBox(requireContext()).apply { text = translationsRepository.translate("dialog.vegas.donotshow") }
        return AlertDialog.Builder(requireContext(), R.style.BaseDialog)
            .setTitle(vegas.title)
            .setMessage(vegas.message)
            .setView(dontShowAgain)
            .setPositiveButton(translationsRepository.translate("dialog.vegas.start")) { _, _ ->
                (activity as? Listener)?.onStartVegas(Intent(Intent.ACTION_VIEW, Uri.parse(vegas.apk)))
            }
            .setNegativeButton(translationsRepository.translate("dialog.vegas.close"), null)
            .create()
    }

    /**
     * Runs however the dialog closes, including after the start button, so the checkbox is
     * reported even when Vegas is started.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as? Listener)?.onCrossSellDismissed(dontShowAgain.isChecked)
    }

    companion object {
        private const val ARG_DATA = "data"

        fun newInstance(data: AppConfiguration.Vegas) = VegasCrossSellDialog().apply { arguments = bundleOf(ARG_DATA to data) }
    }
}
