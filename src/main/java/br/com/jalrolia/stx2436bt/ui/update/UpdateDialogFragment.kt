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
 * Asks whether to update the Bluetooth module's firmware, which the processor reported as needed:
 * Update goes on to the preparation screen, Cancel back to the splash screen. Back does nothing.
 */
class UpdateDialogFragment : DialogFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /** Holds back presses while the dialog shows; turned off before Cancel leaves. */
    lateinit var backPressedCallback: OnBackPressedCallback

    private var binding: FragmentUpdateDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUpdateDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {}
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        binding!!.buttonCancel.setOnClickListener(FragmentClickListener(12, this))
        binding!!.buttonReady.setOnClickListener {
            NavHostFragment.findNavController(this).navigate(R.id.action_updateDialogFragment_to_updatePrepareFragment)
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
