package br.com.jalrolia.stx2436bt.ui.updatedsp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import app.soldevia.crossover.FragmentClickListener
import br.com.jalrolia.stxbt.R
import br.com.jalrolia.stxbt.databinding.FragmentUpdateDspDialogBinding

/**
 * Asks whether to update the DSP's firmware, which the processor reported as needed:
 * Update goes on to the preparation screen, Cancel back to the splash screen. Back does nothing.
 */
class UpdateDspDialogFragment : DialogFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /** Holds back presses while the dialog shows; turned off before Cancel leaves. */
    lateinit var backPressedCallback: OnBackPressedCallback

    private var binding: FragmentUpdateDspDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUpdateDspDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {}
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        binding!!.buttonCancel.setOnClickListener(FragmentClickListener(15, this))
        binding!!.buttonReady.setOnClickListener {
            NavHostFragment.findNavController(this).navigate(R.id.action_updateDspDialogFragment_to_updateDspPrepareFragment)
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
