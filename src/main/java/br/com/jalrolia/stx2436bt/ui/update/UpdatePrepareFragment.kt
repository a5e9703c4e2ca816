/*
 * Shows the checklist before an update and sends its two buttons to numbered cases of the shared
 * click listeners. The Bluetooth module's update uses the defaults 15 and 14, and the DSP's
 * subclass passes 16 and 17. The view binding lives from onCreateView to onDestroyView. The back
 * callback is tied to the view's lifecycle, so both go away with the view.
 */
package br.com.jalrolia.stx2436bt.ui.update

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.delay.LevelButtonClickListener
import app.soldevia.crossover.FragmentClickListener
import app.ui.binding.UpdatePrepareBinding

/**
 * What to mind before a firmware update (here the Bluetooth module's;
 * [br.com.jalrolia.stx2436bt.ui.updatedsp.UpdateDspPrepareFragment] is the DSP's): Ready starts the
 * update, Cancel goes back to the splash screen, each through its case of the merged click listeners.
 * Back does nothing.
 */
open class UpdatePrepareFragment(private val cancelCase: Int = 15, private val readyCase: Int = 14) : Fragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /** Holds back presses while the screen shows; turned off before Cancel leaves. */
    lateinit var backPressedCallback: OnBackPressedCallback

    private var binding: UpdatePrepareBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = UpdatePrepareBinding.inflate(inflater, container)
        // Non-null here because it was just assigned; later reads with !! rely on the view still
        // existing.
        return binding!!.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as AppCompatActivity).supportActionBar?.hide()
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {}
        }
        // Registered against viewLifecycleOwner, so the dispatcher drops it when the view is
        // destroyed, and a recreated view adds a fresh one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        // firstText is the cancel button, secondText the ready button.
        binding!!.firstText.setOnClickListener(LevelButtonClickListener(cancelCase, this))
        binding!!.secondText.setOnClickListener(FragmentClickListener(readyCase, this))
    }

    override fun onDestroyView() {
        // Cleared so the fragment holds no views between onDestroyView and a later onCreateView.
        binding = null
        super.onDestroyView()
    }
}
