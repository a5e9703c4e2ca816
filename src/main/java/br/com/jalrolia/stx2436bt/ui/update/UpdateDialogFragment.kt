/*
 * Shows a dialog that cannot be dismissed. Its text, Cancel case and Update navigation action all
 * come from constructor parameters, which an open subclass can replace with its own. The screen
 * works in a set order: onCreate blocks dismissal, onCreateView inflates the binding, and
 * onViewCreated registers the back handler and wires the two buttons.
 */
package br.com.jalrolia.stx2436bt.ui.update

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import app.soldevia.crossover.FragmentClickListener
import br.com.jalrolia.stxbt.R
import br.com.jalrolia.stxbt.databinding.FragmentUpdateDialogBinding

/**
 * Asks whether to update the firmware that the processor reported as needing it (here the Bluetooth
 * module's; [br.com.jalrolia.stx2436bt.ui.updatedsp.UpdateDspDialogFragment] asks for the DSP's):
 * Update goes on to the preparation screen ([readyAction]), Cancel (the merged click listener's case
 * [cancelCase]) back to the splash screen. Back does nothing.
 */
open class UpdateDialogFragment(
    private val message: Int = R.string.update_dialog_fragment_message,
    private val cancelCase: Int = 12,
    private val readyAction: Int = R.id.action_updateDialogFragment_to_updatePrepareFragment,
) : DialogFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /** Holds back presses while the dialog shows; turned off before Cancel leaves. */
    lateinit var backPressedCallback: OnBackPressedCallback

    private var binding: FragmentUpdateDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This stops a back press or an outside touch from dismissing the dialog, so only the two
        // buttons close it.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUpdateDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * backPressedCallback is lateinit and first set here, so reading it before onViewCreated
     * throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {}
        }
        // Registering with viewLifecycleOwner removes the callback when the view is destroyed.
        // While it is enabled, its empty handler swallows back presses for the whole activity.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        binding!!.textMessage.setText(message)
        binding!!.buttonCancel.setOnClickListener(FragmentClickListener(cancelCase, this))
        binding!!.buttonReady.setOnClickListener {
            // The action is resolved against the current navigation destination, so it must start
            // from the screen this dialog is on.
            NavHostFragment.findNavController(this).navigate(readyAction)
        }
    }

    override fun onDestroyView() {
        // The binding is cleared so the destroyed view hierarchy is not held once the view goes
        // away.
        binding = null
        super.onDestroyView()
    }
}
