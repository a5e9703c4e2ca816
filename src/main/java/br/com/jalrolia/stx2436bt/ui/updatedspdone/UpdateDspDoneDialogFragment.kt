/*
 * Shows a one-button dialog after a DSP update that cannot be dismissed by touch or back.
 * isCancelable is off, and a do-nothing back callback is registered for the view's lifetime. Only
 * OK, through case 18 of the shared click listener, moves on.
 */
package br.com.jalrolia.stx2436bt.ui.updatedspdone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import app.soldevia.crossover.FragmentClickListener
import br.com.jalrolia.stxbt.databinding.FragmentUpdateDspDoneDialogBinding

/**
 * Tells that the DSP's firmware was updated, at the first connection after the update; OK goes back
 * to the splash screen. Back does nothing.
 */
class UpdateDspDoneDialogFragment : DialogFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /** Holds back presses while the dialog shows; turned off before OK leaves. */
    lateinit var backPressedCallback: OnBackPressedCallback

    private var binding: FragmentUpdateDspDoneDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the dialog is created, so outside taps and the dialog's own back key do not
        // dismiss it.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUpdateDspDoneDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {}
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        binding!!.buttonOk.setOnClickListener(FragmentClickListener(18, this))
    }

    override fun onDestroyView() {
        // Cleared so no views are held once the dialog's view is destroyed.
        binding = null
        super.onDestroyView()
    }
}
