/*
 * Builds the tools screen by checking that the layout holds seven ButtonActionCustomView buttons
 * plus two other required views, storing the buttons in a binding, and giving each button its own
 * navigation listener built around this fragment. The presenter is constructed directly in
 * onCreate, attached in onStart and detached in onStop. The binding exists only between
 * onCreateView and onDestroyView. On view creation the fragment also shows the action bar that the
 * splash screen hides, and it asks MainActivity for a title and a back button.
 */
package br.com.jalrolia.stx2436bt.ui.tools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.base.BaseView
import br.com.jalrolia.stxbt.databinding.FragmentToolsBinding
import br.com.jalrolia.stx2436bt.ui.main.MainActivity
import br.com.jalrolia.stx2436bt.ui.view.ButtonActionCustomView
import br.com.jalrolia.stxbt.R
import logging.DebugLog
import tools.nav.BatteryNavListener as BatteryActionListener
import tools.nav.CopyChannelNavListener as ChannelCopyActionListener
import tools.nav.PinkNoiseNavListener as PinkNoiseActionListener
import tools.nav.SaveLoadNavListener as SaveLoadActionListener
import tools.nav.RemoteOutNavListener as SequencerActionListener
import tools.nav.SweepNavListener as SweepActionListener
import tools.nav.ToneNavListener as ToneActionListener
import tools.nav.ToolsBase as ToolsPresenter

class ToolsFragment : Fragment(), BaseView {


    /**
     * Null outside the onCreateView to onDestroyView window; the `!!` reads in onViewCreated rely
     * on onCreateView having filled it.
     */
    private var binding: FragmentToolsBinding? = null
    /**
     * Reading this before onCreate runs throws UninitializedPropertyAccessException, so onStart
     * depends on onCreate having created it.
     */
    private lateinit var presenter: ToolsPresenter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        val bi = inflater.inflate(R.layout.fragment_tools, container, false)
        // Id of the first required view that is missing from the layout
        var missingId = R.id.button_battery
        // The checks run in a fixed order and missingId is set before each lookup, so the thrown
        // message names the first absent view; if only button_sweep were missing, the first five
        // lookups succeed and the exception reports button_sweep.
        val buttonBattery = bi.findViewById<ButtonActionCustomView>(R.id.button_battery)
        if (buttonBattery != null) {
            missingId = R.id.button_channel_copy
            val buttonChannelCopy = bi.findViewById<ButtonActionCustomView>(R.id.button_channel_copy)
            if (buttonChannelCopy != null) {
                missingId = R.id.button_pink_noise
                val buttonPinkNoise = bi.findViewById<ButtonActionCustomView>(R.id.button_pink_noise)
                if (buttonPinkNoise != null) {
                    missingId = R.id.button_save_load
                    val buttonSaveLoad = bi.findViewById<ButtonActionCustomView>(R.id.button_save_load)
                    if (buttonSaveLoad != null) {
                        missingId = R.id.button_sequencer
                        val buttonSequencer = bi.findViewById<ButtonActionCustomView>(R.id.button_sequencer)
                        if (buttonSequencer != null) {
                            missingId = R.id.button_sweep
                            val buttonSweep = bi.findViewById<ButtonActionCustomView>(R.id.button_sweep)
                            if (buttonSweep != null) {
                                missingId = R.id.button_tone
                                val buttonTone = bi.findViewById<ButtonActionCustomView>(R.id.button_tone)
                                if (buttonTone != null) {
                                    missingId = R.id.textView33
                                    // textView33 and view5 must exist but are not stored; the
                                    // binding holds only the root and the seven buttons.
                                    if (bi.findViewById<TextView>(R.id.textView33) != null) {
                                        missingId = R.id.view5
                                        if (bi.findViewById<ConstraintLayout>(R.id.view5) != null) {
                                            // This cast requires fragment_tools to have a
                                            // ConstraintLayout root; any other root type makes it
                                            // throw ClassCastException.
                                            val root = bi as ConstraintLayout
                                            binding = FragmentToolsBinding(
                                                root,
                                                buttonBattery,
                                                buttonChannelCopy,
                                                buttonPinkNoise,
                                                buttonSaveLoad,
                                                buttonSequencer,
                                                buttonSweep,
                                                buttonTone,
                                            )
                                            return root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its package:type/entry form for the message, and
        // throws Resources.NotFoundException for an id it does not know.
        val resourceName = bi.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        // Only the view references are released here; presenter survives, since it belongs to the
        // fragment rather than to the view.
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Attached after super.onStart and detached before super.onStop, so this view is
        // registered with the presenter only while the fragment is started.
        presenter.attach(this)
        DebugLog.d { "onStart" }
    }

    override fun onStop() {
        DebugLog.d { "onStop" }
        presenter.detach()
        super.onStop()
    }

    /**
     * Needs a host that is a MainActivity, since the requireActivity casts throw
     * ClassCastException otherwise, and the activity must also be an AppCompatActivity for the
     * action bar call.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        /**
         * Show the toolbar
         */
        (activity as AppCompatActivity).supportActionBar?.show()

        /**
         * Set the fragment title
         */
        (requireActivity() as MainActivity).showStatusText(getString(R.string.tools_fragment_title))

        (requireActivity() as MainActivity).setButtonBackVisible(true)


        // Each listener receives only this fragment; through the import aliases, the sequencer
        // button is given a RemoteOutNavListener and the presenter type is ToolsBase.
        binding!!.buttonTone.setOnButtonActionCustomViewClickListener(
            ToneActionListener(
                this
            )
        )
        binding!!.buttonSweep.setOnButtonActionCustomViewClickListener(
            SweepActionListener(
                this
            )
        )
        binding!!.buttonSaveLoad.setOnButtonActionCustomViewClickListener(
            SaveLoadActionListener(
                this
            )
        )
        binding!!.buttonBattery.setOnButtonActionCustomViewClickListener(
            BatteryActionListener(
                this
            )
        )
        binding!!.buttonChannelCopy.setOnButtonActionCustomViewClickListener(
            ChannelCopyActionListener(
                this
            )
        )
        binding!!.buttonSequencer.setOnButtonActionCustomViewClickListener(
            SequencerActionListener(
                this
            )
        )
        binding!!.buttonPinkNoise.setOnButtonActionCustomViewClickListener(
            PinkNoiseActionListener(
                this
            )
        )


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance, before any onStart, so attach and detach find it
        // initialised.
        presenter = ToolsPresenter()
    }
}
