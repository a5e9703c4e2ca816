/*
 * Shows the help and support screen and fills in three device version fields from an injected
 * SupportPresenter, which calls back through the HelpSupport interface. The binding exists from
 * onCreateView to onDestroyView. The presenter is attached in onStart and detached in onStop,
 * which falls inside that span. onViewCreated hides the action bar, sets the activity's status
 * text and back button, and hands the two button clicks to shared listeners built with this
 * fragment.
 */
package br.com.jalrolia.stx2436bt.ui.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.delay.LevelButtonClickListener
import app.soldevia.crossover.FragmentClickListener
import br.com.jalrolia.stx2436bt.ui.main.MainActivity
import br.com.jalrolia.stxbt.R
import databinding.HelpSupportBinding
import help.HelpSupport
import help.SupportPresenter
import logging.DebugLog
import org.koin.android.ext.android.inject

class HelpSupportFragment :
    Fragment(), HelpSupport {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @JvmField var binding: HelpSupportBinding? = null

    /**
     * inject returns a Lazy, so Koin resolves the presenter on the first .value read, which
     * happens in onStart.
     */
    private val supportLazy = inject<SupportPresenter>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(
            R.layout.fragment_help_support,
            container, false)
        // Define binding
        val binding = HelpSupportBinding.bind(rootView)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment, which can outlive its view, keeps no reference to
        // the destroyed view tree.
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Attached after super.onStart, when the view already exists, so presenter callbacks that
        // write through binding find it set.
        supportLazy.value.attach(this)
        DebugLog.d {
            "onStart"
        }
    }

    override fun onStop() {
        DebugLog.d {
            "onStop"
        }
        // Detached before super.onStop, mirroring onStart.
        supportLazy.value.detach()
        super.onStop()
    }

    /**
     * Both activity casts require the host to be MainActivity, an AppCompatActivity; any other
     * host throws ClassCastException here.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        (activity as AppCompatActivity)
            .supportActionBar
            ?.hide()
        (requireActivity() as MainActivity)
            .showStatusText(
            getString(
                R.string.help_support_fragment
            )
        )
        (requireActivity() as MainActivity)
            .setButtonBackVisible(true)
        // configure support button
        binding!!.buttonSupport.setOnClickListener {
            FragmentClickListener(4, this@HelpSupportFragment).onClick(it)
        }
        // configure getting manual
        binding!!.buttonManual.setOnClickListener {
            LevelButtonClickListener(8, this@HelpSupportFragment).onClick(it)
        }
        // Show app version
        binding!!.textAppData.text = "1.0.18"
    }

    /**
     * Shimmers cover the three device version fields while they load and are hidden once versions
     * arrive.
     */
    override fun startShimmers() {
        binding!!.run {
            shimmerFirmwareData.showShimmer(true)
            shimmerStackData.showShimmer(true)
            shimmerDspData.showShimmer(true)
        }
    }

    override fun stopShimmers() {
        binding!!.run {
            shimmerFirmwareData.hideShimmer()
            shimmerStackData.hideShimmer()
            shimmerDspData.hideShimmer()
        }
    }

    /**
     * Each version setter assigns the text as given, without formatting or checks.
     */
    override fun setDspVersion(version: String) {
        binding!!.textDspData.text = version
    }

    override fun setFirmwareVersion(version: String) {
        binding!!.textFirmwareData.text = version
    }

    override fun setStackVersion(version: String) {
        binding!!.textStackData.text = version
    }

    override fun logMessage(message: String) {
        DebugLog.d { message }
    }
}
