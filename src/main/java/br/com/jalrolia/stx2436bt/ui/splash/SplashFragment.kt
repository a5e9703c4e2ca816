/*
 * Shows the start screen, checks that its layout holds every required child, and wires the
 * connect, demo and help controls to click handlers. The view references live in a nullable
 * binding that exists only from onCreateView until onDestroyView, so each `!!` read depends on
 * being called inside that window. A presenter taken from Koin is attached in onStart and detached
 * in onStop. The SplashView methods either hand the root view to a transition listener or navigate
 * to the main menu.
 */
package br.com.jalrolia.stx2436bt.ui.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import binding.SplashBinding
import br.com.jalrolia.stxbt.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.soldevia.crossover.FragmentClickListener
import logging.DebugLog
import org.koin.android.ext.android.getKoin
import splash.SplashClickListener
import app.splash.SplashPresenter
import splash.SplashTransitionListener
import app.splash.SplashView

class SplashFragment : Fragment(), SplashView {


    companion object {
        /**
         * Default index value.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Set only after all required children are found in onCreateView and cleared in onDestroyView,
     * so it is null whenever no view exists.
     */
    private var binding: SplashBinding? = null

    /**
     * Resolved from Koin on first access, which in this class is the attach call in onStart; later
     * reads return the same instance.
     */
    val presenter: SplashPresenter by lazy {
        getKoin().get()
    }


    /**
     *  SplashView implementation
     */
    override fun navigateToMainMenu() {
        DebugLog.d { "navigationToMainMenu" }
        // The action id is looked up from the current destination, so this throws
        // IllegalArgumentException if the current destination has no such action.
        NavHostFragment.findNavController(this).navigate(R.id.action_splashFragment_to_mainMenuNewFragment)
    }

    override fun enableDemonstrationMode(deviceMac: String) {
        DebugLog.d { "SplashPresenter - enableDemonstrationMode" }
    }

    /** Demonstration mode is on (the Demo button): the main menu reads from the demo storage. */
    override fun onDemonstrationModeEnabled() {
        DebugLog.d { "onDemonstrationModeEnabled" }
        navigateToMainMenu()
    }

    override fun startAnimation() {
        DebugLog.d { "startAnimation" }
        // The `!!` throws if this runs after onDestroyView has cleared the binding.
        SplashTransitionListener(this).onTransitionCompleted(binding!!.root)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        DebugLog.d { "onCreateView" }
        val binding2 = inflater.inflate(R.layout.fragment_splash, container, false)
        // Id of the first required view that is missing from the layout
        var missingId = R.id.button_connect
        val buttonConnect = binding2.findViewById<TextView>(R.id.button_connect)
        // Each lookup is nested inside the previous success, and missingId is advanced before the
        // lookup it names, so on failure it holds the first missing id; for example, a layout
        // lacking button_demo reaches the throw with missingId equal to R.id.button_demo.
        if (buttonConnect != null) {
            missingId = R.id.button_demo
            val buttonDemo = binding2.findViewById<TextView>(R.id.button_demo)
            if (buttonDemo != null) {
                missingId = R.id.floatingButtonHelp
                val floatingButtonHelp = binding2.findViewById<FloatingActionButton>(R.id.floatingButtonHelp)
                if (floatingButtonHelp != null) {
                    missingId = R.id.imageView3
                    // imageView3 is only checked for presence and is not kept in the binding.
                    if (binding2.findViewById<ImageView>(R.id.imageView3) != null) {
                        // Only reached after every required child is found; the cast assumes
                        // fragment_splash has a ConstraintLayout root, and it throws
                        // ClassCastException if the layout root changes type.
                        val root = binding2 as ConstraintLayout
                        val textView = binding2.findViewById<TextView>(R.id.textView)
                        if (textView != null) {
                            // The root ConstraintLayout fills both the first and the fifth
                            // constructor argument.
                            binding = SplashBinding(
                                root,
                                buttonConnect,
                                buttonDemo,
                                floatingButtonHelp,
                                root,
                                textView,
                            )
                            return root
                        }
                        // Unlike the other checks, textView's id is assigned only after its lookup
                        // fails, because until then missingId still named imageView3.
                        missingId = R.id.textView
                    }
                }
            }
        }
        val resourceName = binding2.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroy() {
        DebugLog.d { "onDestroy" }
        super.onDestroy()
    }

    override fun onDestroyView() {
        DebugLog.d { "onDestroyView" }
        // Dropping the reference lets the destroyed view tree be collected while the fragment
        // instance itself may stay alive.
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        DebugLog.d { "onStart" }
        // Attaching here and detaching in onStop tie the presenter's link to this view to the
        // started state.
        presenter.attach(this)
    }

    override fun onStop() {
        presenter.detach()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        DebugLog.d { "onViewCreated()" }

        /**
         * Hide the toolbar
         */
        (activity as AppCompatActivity).supportActionBar?.hide()
        binding!!.textView.text = "1.0.18"
        // SplashClickListener gets this fragment and a different integer per button, 0 for connect
        // and 1 for help, while the demo button uses FragmentClickListener instead.
        binding!!.buttonConnect.setOnClickListener(
            SplashClickListener(
                this,
                0,
            ),
        )
        binding!!.buttonDemo.setOnClickListener(FragmentClickListener(9, this))

        binding!!.floatingButtonHelp.setOnClickListener(
            SplashClickListener(
                this,
                1,
            ),
        )
    }
}
