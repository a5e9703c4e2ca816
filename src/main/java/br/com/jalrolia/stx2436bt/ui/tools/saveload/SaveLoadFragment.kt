/*
 * Runs the screen for saving and loading setups, either on the phone or in the two memory slots of
 * a processor. onCreateView builds the view binding by hand from the inflated layout, and
 * onViewCreated gives each button a click listener that holds this fragment and a number. The
 * injected presenter drives the screen through the SaveLoadViewMethods callbacks while it is
 * attached, from onStart to onStop. Each screen is one child of a single ViewFlipper, so every
 * show method sets the title and then changes the flipper's child. onActivityResult copies a
 * temporary setup file into a document the user picked.
 */
package br.com.jalrolia.stx2436bt.ui.tools.saveload

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewFlipper
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.jalrolia.stx2436bt.ui.main.MainActivity
import br.com.jalrolia.stx2436bt.ui.view.BetterEditTextClearFocus
import br.com.jalrolia.stxbt.R
import com.facebook.shimmer.ShimmerFrameLayout
import br.com.jalrolia.stxbt.databinding.IncludeSaveLoadLoadmobileConfirmBinding
import br.com.jalrolia.stxbt.databinding.IncludeSaveLoadLoadprocessorBinding
import br.com.jalrolia.stxbt.databinding.IncludeSaveLoadSaveprocessorBinding
import br.com.jalrolia.stxbt.databinding.FragmentSaveLoadBinding
import app.ui.binding.MotionBinding
import br.com.jalrolia.stxbt.databinding.IncludeSaveLoadSavemobileNameBinding
import br.com.jalrolia.stxbt.databinding.IncludeSaveLoadLoadmobileBinding
import br.com.jalrolia.stxbt.databinding.IncludeSaveLoadSelectBinding
import java.io.File
import java.io.IOException
import logging.DebugLog
import org.koin.android.ext.android.inject
import app.saveload.ButtonClickListener
import app.saveload.LogSetupMobileLoadViews
import app.saveload.LogSetupMobileSaveViews
import app.saveload.LogSetupViews
import app.saveload.LogViewCreated
import app.saveload.SaveLoadAdapter
import app.saveload.SaveLoadPresenter
import app.saveload.SaveLoadViewMethods
import app.saveload.SwitchClickListener
import util.ViewUtils as ByteUtils
import views.CustomViewBinding

class SaveLoadFragment : Fragment(), SaveLoadViewMethods {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Only activity results carrying this request code are treated as a finished document pick in
     * onActivityResult; any other code takes the failure branch there.
     */
    val requestCode = 1

    /**
     * Koin resolves the presenter lazily on first access, so the first use is the attachView call
     * in onStart.
     */
    val presenter: SaveLoadPresenter by inject()

    /**
     * Holds the binding only from onCreateView to onDestroyView. Every binding!! access in this
     * class needs the view to exist and throws a NullPointerException outside that window.
     */
    @JvmField var binding: FragmentSaveLoadBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DebugLog.log {
            "onCreate"
        }
    }

    /**
     * Creates the [View] for the fragment binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        DebugLog.log {
            "onCreateView"
        }

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here as well would add it twice.
        val view = inflater.inflate(R.layout.fragment_save_load, container, false)

        // Reports a required child view that is absent from the inflated layout
        fun missingView(parent: View, id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(parent.resources.getResourceName(id)))

        // Each lookup below follows the same rule: a required view that is missing from the layout
        // throws at once, with its resource name in the message, rather than failing later as a
        // null.
        val bindingDefaultLoadButton = ByteUtils.findChildViewById(view, R.id.button_save_load_default) as TextView?
            ?: missingView(view, R.id.button_save_load_default)
        val bindingLoadButton = ByteUtils.findChildViewById(view, R.id.button_saveload_load) as TextView?
            ?: missingView(view, R.id.button_saveload_load)
        val bindingSaveButton = ByteUtils.findChildViewById(view, R.id.button_saveload_save) as TextView?
            ?: missingView(view, R.id.button_saveload_save)
        // The result is not kept. The lookup only makes the layout fail fast when this view is
        // missing.
        ByteUtils.findChildViewById(view, R.id.constraintLayout11) as ConstraintLayout?
            ?: missingView(view, R.id.constraintLayout11)

        val bindingFlipper = ByteUtils.findChildViewById(view, R.id.flipper_save_load) as ViewFlipper?
            ?: missingView(view, R.id.flipper_save_load)

        // Inside each included screen the child lookups are scoped to that include's root. The
        // same id, such as button_cancel, can therefore appear in several includes without
        // clashing.
        val bindingCompleteBinding = (ByteUtils.findChildViewById(view, R.id.include_save_load_loadmobile)
            ?: missingView(view, R.id.include_save_load_loadmobile)).run {
            val cancelButton = ByteUtils.findChildViewById(this, R.id.button_cancel) as TextView?
                ?: missingView(this, R.id.button_cancel)
            val mobileButton = ByteUtils.findChildViewById(this, R.id.button_mobile) as ImageButton?
                ?: missingView(this, R.id.button_mobile)
            val dataRecycler = ByteUtils.findChildViewById(this, R.id.recycler_data) as RecyclerView?
                ?: missingView(this, R.id.recycler_data)
            IncludeSaveLoadLoadmobileBinding(this as ConstraintLayout, cancelButton, mobileButton, dataRecycler)
        }

        // Both arrow-and-buttons screens are only checked for their children. The binding keeps
        // just the ConstraintLayout root plus the number passed to MotionBinding, which is 0 here
        // and 1 for the save-to-phone screen.
        val bindingMotionBinding = (ByteUtils.findChildViewById(view, R.id.include_save_load_loadmobile_anim)
            ?: missingView(view, R.id.include_save_load_loadmobile_anim)).run {
            ByteUtils.findChildViewById(this, R.id.button_save_load_mobile) as ImageButton?
                ?: missingView(this, R.id.button_save_load_mobile)
            ByteUtils.findChildViewById(this, R.id.button_save_load_processor) as ImageButton?
                ?: missingView(this, R.id.button_save_load_processor)
            val motionLayout = this as ConstraintLayout
            ByteUtils.findChildViewById(this, R.id.image_save_load_arrow) as ImageView?
                ?: missingView(this, R.id.image_save_load_arrow)
            MotionBinding(motionLayout, 0)
        }

        // Cancel and close are the only optional views in the whole layout. They may be null and
        // are passed into the binding as null, which is why onViewCreated wires them with safe
        // calls. Every other child of this include is required.
        val bindingStatusHolder = (ByteUtils.findChildViewById(view, R.id.include_save_load_loadmobile_confirm)
            ?: missingView(view, R.id.include_save_load_loadmobile_confirm)).run {
            val cancelButton = ByteUtils.findChildViewById(this, R.id.button_cancel) as TextView?
            val closeButton = ByteUtils.findChildViewById(this, R.id.button_close) as Button?
            val deleteButton = ByteUtils.findChildViewById(this, R.id.button_delete) as ImageButton?
                ?: missingView(this, R.id.button_delete)
            val loadButton = ByteUtils.findChildViewById(this, R.id.button_load) as TextView?
                ?: missingView(this, R.id.button_load)
            val mobileButton = ByteUtils.findChildViewById(this, R.id.button_mobile) as ImageButton?
                ?: missingView(this, R.id.button_mobile)
            val setupText = ByteUtils.findChildViewById(this, R.id.text_setup) as TextView?
                ?: missingView(this, R.id.text_setup)
            val titleText = ByteUtils.findChildViewById(this, R.id.text_title) as TextView?
                ?: missingView(this, R.id.text_title)
            IncludeSaveLoadLoadmobileConfirmBinding(
                this,
                cancelButton,
                closeButton,
                deleteButton,
                loadButton,
                mobileButton,
                setupText,
                titleText
            )
        }

        // The include's root is a ShimmerFrameLayout and it fills two roles, the binding's root
        // and its shimmer. Starting the shimmer in startLoadLoadingProcessor therefore covers the
        // whole load-from-processor screen.
        val bindingChartBinding = (ByteUtils.findChildViewById(view, R.id.include_save_load_loadprocessor)
            ?: missingView(view, R.id.include_save_load_loadprocessor)).run {
            val cancelButton = ByteUtils.findChildViewById(this, R.id.button_save_load_cancel) as TextView?
                ?: missingView(this, R.id.button_save_load_cancel)
            val memory1Button = ByteUtils.findChildViewById(this, R.id.button_save_load_mem_1) as ImageButton?
                ?: missingView(this, R.id.button_save_load_mem_1)
            val memory2Button = ByteUtils.findChildViewById(this, R.id.button_save_load_mem_2) as ImageButton?
                ?: missingView(this, R.id.button_save_load_mem_2)
            val processorButton = ByteUtils.findChildViewById(this, R.id.button_save_load_processor) as ImageButton?
                ?: missingView(this, R.id.button_save_load_processor)
            val shimmer = this as ShimmerFrameLayout
            val slot1Text = ByteUtils.findChildViewById(this, R.id.text_slot_1) as TextView?
                ?: missingView(this, R.id.text_slot_1)
            val slot2Text = ByteUtils.findChildViewById(this, R.id.text_slot_2) as TextView?
                ?: missingView(this, R.id.text_slot_2)
            IncludeSaveLoadLoadprocessorBinding(
                shimmer,
                cancelButton,
                memory1Button,
                memory2Button,
                processorButton,
                shimmer,
                slot1Text,
                slot2Text
            )
        }

        // The root is the layout that showSaveMobileScreen later brings forward.
        val bindingMotionBinding2 = (ByteUtils.findChildViewById(view, R.id.include_save_load_savemobile)
            ?: missingView(view, R.id.include_save_load_savemobile)).run {
            ByteUtils.findChildViewById(this, R.id.button_save_load_mobile) as ImageButton?
                ?: missingView(this, R.id.button_save_load_mobile)
            ByteUtils.findChildViewById(this, R.id.button_save_load_processor) as ImageButton?
                ?: missingView(this, R.id.button_save_load_processor)
            val motionLayout = this as ConstraintLayout
            ByteUtils.findChildViewById(this, R.id.image_save_load_arrow) as ImageView?
                ?: missingView(this, R.id.image_save_load_arrow)
            MotionBinding(motionLayout, 1)
        }

        // The name field is a BetterEditTextClearFocus. A layout that puts a plain EditText under
        // this id makes the cast fail with a ClassCastException instead of reaching missingView.
        val bindingShimmerProviders = (ByteUtils.findChildViewById(view, R.id.include_save_load_savemobile_name)
            ?: missingView(view, R.id.include_save_load_savemobile_name)).run {
            val cancelButton = ByteUtils.findChildViewById(this, R.id.button_cancel_save_load_savemobile_name) as TextView?
                ?: missingView(this, R.id.button_cancel_save_load_savemobile_name)
            val mobileButton = ByteUtils.findChildViewById(this, R.id.button_mobile_save_load_savemobile_name) as ImageButton?
                ?: missingView(this, R.id.button_mobile_save_load_savemobile_name)
            val saveButton = ByteUtils.findChildViewById(this, R.id.button_save_load_savemobile_name) as TextView?
                ?: missingView(this, R.id.button_save_load_savemobile_name)
            val nameEdit = ByteUtils.findChildViewById(this, R.id.edit_name_save_load_savemobile_name) as BetterEditTextClearFocus?
                ?: missingView(this, R.id.edit_name_save_load_savemobile_name)
            IncludeSaveLoadSavemobileNameBinding(this as ConstraintLayout, cancelButton, mobileButton, saveButton, nameEdit)
        }

        // The save-to-processor screen has two more controls than the load screen: one edit button
        // per memory, both ImageViews. Its ShimmerFrameLayout root also serves as both root and
        // shimmer.
        val bindingShimmerFrameLayout = (ByteUtils.findChildViewById(view, R.id.include_save_load_saveprocessor)
            ?: missingView(view, R.id.include_save_load_saveprocessor)).run {
            val cancelButton = ByteUtils.findChildViewById(this, R.id.button_save_load_cancel) as TextView?
                ?: missingView(this, R.id.button_save_load_cancel)
            val editMemory1Button = ByteUtils.findChildViewById(this, R.id.button_save_load_edit_mem_1) as ImageView?
                ?: missingView(this, R.id.button_save_load_edit_mem_1)
            val editMemory2Button = ByteUtils.findChildViewById(this, R.id.button_save_load_edit_mem_2) as ImageView?
                ?: missingView(this, R.id.button_save_load_edit_mem_2)
            val memory1Button = ByteUtils.findChildViewById(this, R.id.button_save_load_mem_1) as ImageButton?
                ?: missingView(this, R.id.button_save_load_mem_1)
            val memory2Button = ByteUtils.findChildViewById(this, R.id.button_save_load_mem_2) as ImageButton?
                ?: missingView(this, R.id.button_save_load_mem_2)
            val processorButton = ByteUtils.findChildViewById(this, R.id.button_save_load_processor) as ImageButton?
                ?: missingView(this, R.id.button_save_load_processor)
            val shimmer = this as ShimmerFrameLayout
            val slot1Text = ByteUtils.findChildViewById(this, R.id.text_slot_1) as TextView?
                ?: missingView(this, R.id.text_slot_1)
            val slot2Text = ByteUtils.findChildViewById(this, R.id.text_slot_2) as TextView?
                ?: missingView(this, R.id.text_slot_2)
            IncludeSaveLoadSaveprocessorBinding(
                shimmer,
                cancelButton,
                editMemory1Button,
                editMemory2Button,
                memory1Button,
                memory2Button,
                processorButton,
                shimmer,
                slot1Text,
                slot2Text
            )
        }

        // The selection screen's root is a ShimmerFrameLayout too. showSaveLoadSelect hides its
        // shimmer each time that screen is shown.
        val bindingCustomViewBinding = (ByteUtils.findChildViewById(view, R.id.include_save_load_select)
            ?: missingView(view, R.id.include_save_load_select)).run {
            val mobileButton = ByteUtils.findChildViewById(this, R.id.button_save_load_mobile) as ImageButton?
                ?: missingView(this, R.id.button_save_load_mobile)
            val processorButton = ByteUtils.findChildViewById(this, R.id.button_save_load_processor) as ImageButton?
                ?: missingView(this, R.id.button_save_load_processor)
            val shimmer = this as ShimmerFrameLayout
            IncludeSaveLoadSelectBinding(shimmer, mobileButton, processorButton)
        }

        // This title text is rewritten by each show method whenever the flipper changes screens.
        val bindingStatusText = ByteUtils.findChildViewById(view, R.id.text_saveload_title) as TextView?
            ?: missingView(view, R.id.text_saveload_title)
        // The result is discarded; like constraintLayout11, this view is required but not bound.
        ByteUtils.findChildViewById(view, R.id.textView45) as TextView?
            ?: missingView(view, R.id.textView45)

        // The binding is assigned only after every required lookup has passed, so a layout error
        // leaves binding null rather than half built. The arguments are positional and must stay
        // in the order the binding's constructor declares.
        binding = FragmentSaveLoadBinding(
            view as ConstraintLayout,
            bindingDefaultLoadButton,
            bindingLoadButton,
            bindingSaveButton,
            bindingFlipper,
            bindingCompleteBinding,
            bindingMotionBinding,
            bindingStatusHolder,
            bindingChartBinding,
            bindingMotionBinding2,
            bindingShimmerProviders,
            bindingShimmerFrameLayout,
            bindingCustomViewBinding,
            bindingStatusText,
        )

        return view
    }

    /**
     * Called after the view has been created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after onCreateView has assigned the binding, so every binding!! below holds.
        DebugLog.log(LogViewCreated.INSTANCE)

        (activity as AppCompatActivity).supportActionBar?.hide()

        (requireActivity() as MainActivity).showStatusText(getString(R.string.save_load_fragment_title))

        DebugLog.log(LogSetupViews.INSTANCE)

        // The save tab starts out selected.
        binding!!.buttonSaveloadSave.isSelected = true

        // Each listener is built from this fragment and a number from 0 to 9. The two listener
        // classes decide what each number does, so one number on a ButtonClickListener and on a
        // SwitchClickListener refers to two different handlers. Changing a number here changes
        // which action a view triggers.
        binding!!.buttonSaveloadSave.setOnClickListener(ButtonClickListener(this, 0))
        binding!!.buttonSaveloadLoad.setOnClickListener(SwitchClickListener(this, 0))

        binding!!.buttonSaveLoadDefault.setOnClickListener(ButtonClickListener(this, 1))
        // Choosing the phone or the processor on the selection screen goes through the listeners.
        // The show methods below are only reached through the presenter's callbacks.
        binding!!.includeSaveLoadSelect.buttonSaveLoadMobile.setOnClickListener(SwitchClickListener(this, 1))
        binding!!.includeSaveLoadSelect.buttonSaveLoadProcessor.setOnClickListener(ButtonClickListener(this, 2))

        (binding!!.includeSaveLoadSaveprocessor.buttonSaveLoadCancel as TextView).setOnClickListener(ButtonClickListener(this, 7))
        (binding!!.includeSaveLoadSaveprocessor.buttonSaveLoadMem1 as ImageButton).setOnClickListener(SwitchClickListener(this, 7))

        (binding!!.includeSaveLoadSaveprocessor.buttonSaveLoadMem2 as ImageButton).setOnClickListener(ButtonClickListener(this, 8))
        (binding!!.includeSaveLoadSaveprocessor.buttonSaveLoadEditMem1 as ImageView).setOnClickListener(SwitchClickListener(this, 8))

        (binding!!.includeSaveLoadSaveprocessor.buttonSaveLoadEditMem2 as ImageView).setOnClickListener(ButtonClickListener(this, 9))

        // On the load-from-processor screen, cancel uses a SwitchClickListener while the first
        // memory uses a ButtonClickListener with number 3. The kind of listener matters as much as
        // the number.
        binding!!.includeSaveLoadLoadprocessor.buttonSaveLoadCancel.setOnClickListener(SwitchClickListener(this, 2))

        (binding!!.includeSaveLoadLoadprocessor.buttonSaveLoadMem1 as ImageButton).setOnClickListener(ButtonClickListener(this, 3))
        (binding!!.includeSaveLoadLoadprocessor.buttonSaveLoadMem2 as ImageButton).setOnClickListener(SwitchClickListener(this, 3))

        // From here on, the buttons of the save-to-phone name screen are wired: cancel and save.
        DebugLog.log(LogSetupMobileLoadViews.INSTANCE)
        (binding!!.includeSaveLoadSavemobileName.buttonCancelSaveLoadSavemobileName as TextView)
            .setOnClickListener(ButtonClickListener(this, 4))
        (binding!!.includeSaveLoadSavemobileName.buttonSaveLoadSavemobileName as TextView)
            .setOnClickListener(SwitchClickListener(this, 4))

        // From here on, the load-from-phone list and its confirm screen are wired.
        DebugLog.log(LogSetupMobileSaveViews.INSTANCE)
        // The list has no adapter until showConfigList sets one, so it stays empty until the
        // presenter supplies names.
        val recyclerData = binding!!.includeSaveLoadLoadmobile.recyclerData as RecyclerView
        val layoutManager = LinearLayoutManager(activity)
        // The divider takes the layout manager's orientation, which is vertical by default. The
        // lines therefore fall between the rows.
        val dividerItemDecoration = DividerItemDecoration(
            recyclerData.context,
            layoutManager.orientation
        )
        recyclerData.addItemDecoration(dividerItemDecoration)
        recyclerData.layoutManager = layoutManager
        (binding!!.includeSaveLoadLoadmobile.buttonCancel as TextView).setOnClickListener(ButtonClickListener(this, 5))
        (binding!!.includeSaveLoadLoadmobileConfirm.buttonClose as Button?)?.setOnClickListener(SwitchClickListener(this, 5))
        (binding!!.includeSaveLoadLoadmobileConfirm.buttonCancel as TextView?)?.setOnClickListener(SwitchClickListener(this, 5))

        (binding!!.includeSaveLoadLoadmobileConfirm.buttonDelete as ImageButton).setOnClickListener(ButtonClickListener(this, 6))
        (binding!!.includeSaveLoadLoadmobileConfirm.buttonLoad as TextView).setOnClickListener(SwitchClickListener(this, 6))

        // Whatever screen the flipper showed before, the fragment always starts on the selection
        // screen.
        showSaveLoadSelect()
    }

    /**
     * Called when the view is destroyed.
     */
    override fun onDestroyView() {
        DebugLog.log {
            "onDestroyView"
        }
        // The binding is dropped before super so the fragment holds no views once they are
        // destroyed. A presenter callback arriving after this would hit a null binding.
        binding = null
        super.onDestroyView()
    }

    /**
     * Called when the fragment is started.
     */
    override fun onStart() {
        super.onStart()
        // The presenter is attached only after super.onStart, when the view is already built. Its
        // callbacks can then use the binding right away.
        presenter.attachView(this)
        DebugLog.log {
            "onStart"
        }
    }

    /**
     * Called when the fragment is stopped.
     */
    override fun onStop() {
        DebugLog.log {
            "onStop"
        }
        // Detaching comes before super.onStop, so the presenter stops addressing this fragment
        // while it is still in a stopped-but-valid state.
        presenter.detachView()
        super.onStop()
    }

    override fun startLoadLoadingProcessor() {
        DebugLog.log {
            "startLoadLoadingProcessor"
        }
        // While a processor load is running, the top actions and this screen's cancel and memory
        // buttons are all disabled, and the shimmer starts. stopLoadLoadingProcessor undoes each of
        // these steps.
        setActionsClickable(false)
        (binding!!.includeSaveLoadLoadprocessor.shimmer as ShimmerFrameLayout).showShimmer(true)
        (binding!!.includeSaveLoadLoadprocessor.shimmer as ShimmerFrameLayout).startShimmer()
        binding!!.includeSaveLoadLoadprocessor.buttonSaveLoadCancel.isClickable = false
        (binding!!.includeSaveLoadLoadprocessor.buttonSaveLoadMem1 as ImageButton).isClickable = false
        (binding!!.includeSaveLoadLoadprocessor.buttonSaveLoadMem2 as ImageButton).isClickable = false
    }

    /**
     * Re-enables the same three top buttons that disableActions and the start-loading methods
     * lock.
     */
    override fun enableActions() {
        setActionsClickable(true)
    }

    override fun showDemoMessage() {
        Toast.makeText(
            requireContext(),
            getString(R.string.save_load_fragment_demo),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * The list is not filled here. retrieveLoadData is asked for the names, and the list appears
     * when showConfigList is called with them.
     */
    override fun showLoadMobile() {
        DebugLog.log {
            "showLoadMobile"
        }
        binding!!.textSaveloadTitle.text = getString(R.string.save_load_fragment_device)
        ByteUtils.showChild(binding!!.flipperSaveLoad, binding!!.includeSaveLoadLoadmobile.root)
        presenter.retrieveLoadData()
    }

    override fun disableActions() {
        setActionsClickable(false)
    }

    override fun showSaveSuccessMessage() {
        Toast.makeText(
            requireContext(),
            getString(R.string.save_load_fragment_save_success),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * The title is the same as on the save-to-processor screen. The two processor screens differ
     * only in which flipper child is shown.
     */
    override fun showLoadProcessorScreen() {
        DebugLog.log {
            "showLoadProcessorScreen"
        }
        binding!!.textSaveloadTitle.text = getString(R.string.save_load_fragment_processor)
        ByteUtils.showChild(
            binding!!.flipperSaveLoad,
            binding!!.includeSaveLoadLoadprocessor.rootView as ShimmerFrameLayout
        )
    }

    override fun stopLoadLoadingProcessor() {
        DebugLog.log {
            "stopLoadLoadingProcessor"
        }
        // This mirrors startLoadLoadingProcessor: buttons are re-enabled and the shimmer stops.
        setActionsClickable(true)
        (binding!!.includeSaveLoadLoadprocessor.shimmer as ShimmerFrameLayout).hideShimmer()
        (binding!!.includeSaveLoadLoadprocessor.shimmer as ShimmerFrameLayout).stopShimmer()
        binding!!.includeSaveLoadLoadprocessor.buttonSaveLoadCancel.isClickable = true
        (binding!!.includeSaveLoadLoadprocessor.buttonSaveLoadMem1 as ImageButton).isClickable = true
        (binding!!.includeSaveLoadLoadprocessor.buttonSaveLoadMem2 as ImageButton).isClickable = true
    }

    /**
     * Each call replaces the adapter with a new one over a copy of the list as an array. An empty
     * list gives an empty screen. Tapping a row passes that row's name to
     * showLoadMobileConfirmScreen. For example, data ["A", "B"] gives two rows, and tapping the
     * second shows "B" on the confirm screen.
     */
    override fun showConfigList(data: List<String>) {
        (binding!!.includeSaveLoadLoadmobile.recyclerData as RecyclerView).adapter =
            SaveLoadAdapter(data.toTypedArray(), ::showLoadMobileConfirmScreen)
    }

    /**
     * Sets no title of its own, so the title from showLoadMobile remains. The chosen name is
     * written after the flip.
     */
    private fun showLoadMobileConfirmScreen(name: String) {
        val bindingFlipper = binding!!.flipperSaveLoad
        ByteUtils.showChild(bindingFlipper, binding!!.includeSaveLoadLoadmobileConfirm.rootView as View)
        (binding!!.includeSaveLoadLoadmobileConfirm.textSetup as TextView).text = name
    }

    /**
     * The save and load screens each have their own slot texts. Setting a name on one screen
     * leaves the other unchanged.
     */
    override fun showSaveSlot1Name(name: String) {
        (binding!!.includeSaveLoadSaveprocessor.textSlot1 as TextView).text = name
    }

    override fun showLoadSlot1Name(name: String) {
        (binding!!.includeSaveLoadLoadprocessor.textSlot1 as TextView).text = name
    }

    override fun showTryAgainMessage() {
        Toast.makeText(
            requireContext(),
            getString(R.string.save_load_fragment_try_again),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun showLoadSlot2Name(name: String) {
        (binding!!.includeSaveLoadLoadprocessor.textSlot2 as TextView).text = name
    }

    /**
     * Shows the animated screen built with MotionBinding number 0. Unlike the other show methods,
     * it leaves the title unchanged.
     */
    override fun showLoadProgress() {
        val bindingFlipper = binding!!.flipperSaveLoad
        ByteUtils.showChild(bindingFlipper, binding!!.includeSaveLoadLoadmobileAnim.motionLayout)
    }

    override fun showSaveSlot2Name(name: String) {
        (binding!!.includeSaveLoadSaveprocessor.textSlot2 as TextView).text = name
    }

    /**
     * The title is left as it was. The screen is the animated include built with MotionBinding
     * number 1.
     */
    override fun showSaveMobileScreen() {
        DebugLog.log {
            "showSaveMobileScreen"
        }
        ByteUtils.showChild(binding!!.flipperSaveLoad, binding!!.includeSaveLoadSavemobile.motionLayout)
    }

    override fun showLoadSuccessMessage() {
        Toast.makeText(
            requireContext(),
            getString(R.string.save_load_fragment_load_success),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * This is also the target of refreshViews and of every branch of onActivityResult, so it
     * serves as the screen that each flow returns to.
     */
    override fun showSaveLoadSelect() {
        DebugLog.log {
            "showSaveLoadSelect"
        }
        binding!!.textSaveloadTitle.text = getString(R.string.save_load_fragment_selection)
        ByteUtils.showChild(
            binding!!.flipperSaveLoad,
            binding!!.includeSaveLoadSelect.rootLayout
        )
        // Hides the selection screen's shimmer, so that screen never shows a leftover loading
        // effect when it is shown again.
        binding!!.includeSaveLoadSelect.rootLayout.hideShimmer()
    }

    override fun showSaveProcessorScreen() {
        DebugLog.log {
            "showSaveProcessorScreen"
        }
        binding!!.textSaveloadTitle.text = getString(R.string.save_load_fragment_processor)
        ByteUtils.showChild(
            binding!!.flipperSaveLoad,
            binding!!.includeSaveLoadSaveprocessor.rootView as ShimmerFrameLayout
        )
    }

    /**
     * Works like startLoadLoadingProcessor, but locks five controls on the save-to-processor
     * screen, the two edit buttons included, and stopSaveLoadingProcessor unlocks the same five. A
     * control added to one method needs adding to the other as well.
     */
    override fun startSaveLoadingProcessor() {
        DebugLog.log {
            "startSaveLoadingProcessor"
        }
        setActionsClickable(false)
        (binding!!.includeSaveLoadSaveprocessor.shimmer as ShimmerFrameLayout).showShimmer(true)
        (binding!!.includeSaveLoadSaveprocessor.shimmer as ShimmerFrameLayout).startShimmer()
        (binding!!.includeSaveLoadSaveprocessor.buttonSaveLoadCancel as TextView).isClickable = false
        (binding!!.includeSaveLoadSaveprocessor.buttonSaveLoadMem1 as ImageButton).isClickable = false
        (binding!!.includeSaveLoadSaveprocessor.buttonSaveLoadMem2 as ImageButton).isClickable = false
        (binding!!.includeSaveLoadSaveprocessor.buttonSaveLoadEditMem1 as ImageView).isClickable = false
        (binding!!.includeSaveLoadSaveprocessor.buttonSaveLoadEditMem2 as ImageView).isClickable = false
    }

    override fun stopSaveLoadingProcessor() {
        DebugLog.log {
            "stopSaveLoadingProcessor"
        }
        setActionsClickable(true)
        (binding!!.includeSaveLoadSaveprocessor.shimmer as ShimmerFrameLayout).hideShimmer()
        (binding!!.includeSaveLoadSaveprocessor.shimmer as ShimmerFrameLayout).stopShimmer()
        (binding!!.includeSaveLoadSaveprocessor.buttonSaveLoadCancel as TextView).isClickable = true
        (binding!!.includeSaveLoadSaveprocessor.buttonSaveLoadMem1 as ImageButton).isClickable = true
        (binding!!.includeSaveLoadSaveprocessor.buttonSaveLoadMem2 as ImageButton).isClickable = true
        (binding!!.includeSaveLoadSaveprocessor.buttonSaveLoadEditMem1 as ImageView).isClickable = true
        (binding!!.includeSaveLoadSaveprocessor.buttonSaveLoadEditMem2 as ImageView).isClickable = true
    }

    /**
     * Sends presenter text to the same debug log that the lifecycle methods use.
     */
    override fun logMessage(message: String) {
        DebugLog.log {
            message
        }
    }

    /** Back to the choice between the phone and the processor, after a step ends or is cancelled. */
    override fun refreshViews() = showSaveLoadSelect()

    /** The list of setups kept on the phone. */
    override fun setupMobileLoadViews() = showLoadMobile()

    /** Before the save-to-processor screen opens: its buttons are usable again. */
    override fun hideSaveButton() = stopSaveLoadingProcessor()

    /** The save-to-processor screen, while the memories' names are read. */
    override fun showSaveProgress() = showSaveProcessorScreen()

    /** A setup is being loaded from the phone: the load animation. */
    override fun hideLoadMobileButton() = showLoadProgress()

    /** A setup is being saved on the phone: the tabs are locked. */
    override fun hideSaveMobileButton() = disableActions()

    // Part of the view contract, but nothing calls them.
    override fun showLoadButton() = stopLoadLoadingProcessor()

    /**
     * Has the same effect as hideSaveButton: the save-to-processor controls become usable and the
     * shimmer stops.
     */
    override fun showSaveButton() = stopSaveLoadingProcessor()

    /**
     * Shows the same toast as showSaveSuccessMessage.
     */
    override fun showSaveSuccess() = showSaveSuccessMessage()

    /**
     * Set the actions as clickable or not.
     * @param isClickable True if the actions are clickable, false otherwise.
     */
    fun setActionsClickable(isClickable: Boolean) {
        // Covers only the three top buttons: save, load and default. The buttons inside each
        // screen are toggled by the start and stop methods of that screen.
        binding!!.buttonSaveloadSave.isClickable = isClickable
        binding!!.buttonSaveloadLoad.isClickable = isClickable
        binding!!.buttonSaveLoadDefault.isClickable = isClickable
    }

    /**
     * Called when an activity result occurs.
     * @param requestCode The request code of the activity.
     * @param resultCode The result code of the activity.
     * @param data The intent data of the activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        DebugLog.log { "onActivityResult" }
        // Both checks must pass. For example, request code 1 with RESULT_OK copies the file, while
        // a cancelled pick (RESULT_CANCELED) or any other request code goes straight to the retry
        // toast.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            try {
                val contentResolver = requireContext().contentResolver
                // The writer is opened on the URI the user picked. The stream is null only when
                // the resolver returns none, and then each write below is skipped while the
                // success toast still shows.
                val writer = contentResolver.openOutputStream(data?.data!!)?.bufferedWriter()
                // The source is a fixed file named temp.stxbt in the app's external Documents
                // folder. Whatever wrote it must have finished before the pick returns.
                val path = File(
                    requireContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS),
                    "temp.stxbt"
                )
                // readLines drops line endings and newLine writes the platform separator after
                // each line. A source "a\nb" with no final newline is therefore written out as
                // "a", separator, "b", separator. A missing or unreadable source file throws an
                // IOException and ends in the retry toast.
                for (line in path.readLines()) {
                    writer?.write(line)
                    writer?.newLine()
                    // Each line is flushed as soon as it is written, so lines written before a
                    // failure have already reached the stream.
                    writer?.flush()
                }
                writer?.close()
                showSaveSuccessMessage()
            } catch (ex: IOException) {
                DebugLog.log { "onActivityResult:exception = $ex" }
                showTryAgainMessage()
            }
            DebugLog.log { "onActivityResult:documentUri" }
            // The top buttons are unlocked after a copy attempt, whether it succeeded or failed.
            setActionsClickable(true)
        } else {
            showTryAgainMessage()
        }
        // Every path ends on the selection screen, after the success or retry toast.
        showSaveLoadSelect()
    }
}
