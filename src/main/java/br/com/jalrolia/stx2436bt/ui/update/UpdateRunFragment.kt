/*
 * Hosts one running firmware update. A subclass supplies the presenter hooks and maps the
 * presenter's callbacks onto the protected helpers here, which move a progress bar, flip between
 * screens, show a hint or pop back. The presenter is attached only between onStart and onStop,
 * when the view exists and binding is non-null. Back presses reach the subclass's onBackPress
 * through a callback tied to the view's lifecycle.
 */
package br.com.jalrolia.stx2436bt.ui.update

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewFlipper
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.soldevia.crossover.FragmentClickListener
import app.ui.binding.ParametricEqualizerView
import app.ui.binding.UpdateContainerBinding
import br.com.jalrolia.stxbt.R
import util.showChild
import views.CustomViewBinding

/**
 * A firmware update while it runs: its progress, then the completed or the failed screen. Back twice
 * within three seconds (or once after a failure) leaves it, as does the failed screen's button, which
 * reaches the merged click listener's case [leaveCase]. [UpdateFragment] runs the Bluetooth module's
 * update, [br.com.jalrolia.stx2436bt.ui.updatedsp.UpdateDspFragment] the DSP's.
 */
abstract class UpdateRunFragment(private val leaveCase: Int) : Fragment() {

    // root: the flipper's parent; icon: the working screen; image: the completed screen; text: the
    // failed screen; label: the flipper.
    private var binding: UpdateContainerBinding? = null

    /** The presenter's back press: the first only warns. */
    protected abstract fun onBackPress()

    /**
     * Called from onStart, after the view is created; from this point the presenter may call the
     * view helpers.
     */
    protected abstract fun attachToPresenter()

    /**
     * Called from onStop before the base stop, so the presenter is let go while the view still
     * exists.
     */
    protected abstract fun detachFromPresenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = UpdateContainerBinding.inflate(inflater, container)
        return binding!!.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as AppCompatActivity).supportActionBar?.hide()
        // Enabled from the start and tied to viewLifecycleOwner, so every back press while the
        // view exists goes to onBackPress instead of popping the fragment.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onBackPress()
        })
        ((binding!!.text as UpdateContainerBinding).text as TextView).setOnClickListener(FragmentClickListener(leaveCase, this))
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        attachToPresenter()
    }

    override fun onStop() {
        detachFromPresenter()
        super.onStop()
    }

    /** The share of the image sent, 0 to 100. */
    protected fun showUpdateProgress(progress: Int) {
        (binding!!.icon as ParametricEqualizerView).progressOad.progress = progress
    }

    /** Back to the splash screen, to connect again. */
    protected fun leaveUpdate() {
        // With inclusive false, the splash destination stays and everything above it is popped,
        // this screen included; if splash is not on the back stack, nothing is popped.
        NavHostFragment.findNavController(this).popBackStack(R.id.splashFragment, false)
    }

    protected fun showExitHint() {
        Toast.makeText(requireContext(), getString(R.string.update_fragment_exit), Toast.LENGTH_SHORT).show()
    }

    protected fun showFailedScreen() {
        (binding!!.label as ViewFlipper).showChild((binding!!.text as UpdateContainerBinding).root as View)
    }

    protected fun showCompletedScreen() {
        (binding!!.label as ViewFlipper).showChild((binding!!.image as CustomViewBinding).root as View)
    }
}
