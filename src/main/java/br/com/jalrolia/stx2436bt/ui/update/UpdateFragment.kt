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
import app.ui.update.UpdatePresenter
import app.ui.update.UpdateView
import br.com.jalrolia.stxbt.R
import logging.DebugLog
import org.koin.android.ext.android.inject
import util.showChild
import views.CustomViewBinding

/**
 * The Bluetooth module's firmware update while it runs: its progress, then the completed or the
 * failed screen. Back twice within three seconds (or once after a failure) leaves it, as does the
 * failed screen's button.
 */
class UpdateFragment : Fragment(), UpdateView {

    companion object {
        const val INITIAL_INDEX = 0
    }

    @JvmField
    val presenterLazy: Lazy<UpdatePresenter> = inject()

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
                presenterLazy.value.checkButtonBackPress()
            }
        })
        ((binding!!.text as UpdateContainerBinding).text as TextView).setOnClickListener(FragmentClickListener(13, this))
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

    override fun setProgress(progress: Int) {
        (binding!!.icon as ParametricEqualizerView).progressOad.progress = progress
    }

    /** Back to the splash screen, to connect again. */
    override fun exitOad() {
        NavHostFragment.findNavController(this).popBackStack(R.id.splashFragment, false)
    }

    override fun showExitPrompt() {
        Toast.makeText(requireContext(), getString(R.string.update_fragment_exit), Toast.LENGTH_SHORT).show()
    }

    /** The failed screen. */
    override fun onOadTimeout() {
        (binding!!.label as ViewFlipper).showChild((binding!!.text as UpdateContainerBinding).root as View)
    }

    /** The completed screen. */
    override fun showProgress() {
        (binding!!.label as ViewFlipper).showChild((binding!!.image as CustomViewBinding).root as View)
    }

    /** The update has ended. */
    override fun hideProgress() = exitOad()

    override fun logMessage(message: String) {
        DebugLog.log { message }
    }
}
