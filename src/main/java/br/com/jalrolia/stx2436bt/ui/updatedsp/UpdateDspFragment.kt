package br.com.jalrolia.stx2436bt.ui.updatedsp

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
import logging.DebugLog
import org.koin.android.ext.android.inject
import ui.updatedsp.UpdateDspPresenter
import ui.updatedsp.UpdateDspUiView
import util.showChild
import views.CustomViewBinding

/**
 * The DSP's firmware update while it runs: its progress, then the completed or the failed screen.
 * Back twice within three seconds (or once after a failure) leaves it, as does the failed screen's
 * button.
 */
class UpdateDspFragment : Fragment(), UpdateDspUiView {

    companion object {
        const val INITIAL_INDEX = 0
    }

    @JvmField
    val presenterLazy: Lazy<UpdateDspPresenter> = inject()

    // root: the flipper's parent; icon: the working screen; image: the completed screen; text: the
    // failed screen; label: the flipper.
    private var binding: UpdateContainerBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = UpdateContainerBinding.inflate(inflater, container)
        return binding!!.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as AppCompatActivity).supportActionBar?.hide()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                presenterLazy.value.handleBackPress()
            }
        })
        ((binding!!.text as UpdateContainerBinding).text as TextView).setOnClickListener(FragmentClickListener(16, this))
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenterLazy.value.attachView(this)
    }

    override fun onStop() {
        presenterLazy.value.detachView()
        super.onStop()
    }

    override fun showProgress(progress: Int) {
        (binding!!.icon as ParametricEqualizerView).progressOad.progress = progress
    }

    /** Back to the splash screen, to connect again. */
    override fun onUpdateCancelled() {
        NavHostFragment.findNavController(this).popBackStack(R.id.splashFragment, false)
    }

    override fun onUpdateFinished() = onUpdateCancelled()

    override fun showBackPressHint() {
        Toast.makeText(requireContext(), getString(R.string.update_fragment_exit), Toast.LENGTH_SHORT).show()
    }

    /** The failed screen. */
    override fun showTimeoutError() {
        (binding!!.label as ViewFlipper).showChild((binding!!.text as UpdateContainerBinding).root as View)
    }

    /** The completed screen. */
    override fun showUpdateCompleted() {
        (binding!!.label as ViewFlipper).showChild((binding!!.image as CustomViewBinding).root as View)
    }

    override fun logMessage(message: String) {
        DebugLog.log { message }
    }
}
