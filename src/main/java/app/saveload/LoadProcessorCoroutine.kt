package app.saveload

import android.widget.Toast
import br.com.jalrolia.stx2436bt.ui.tools.saveload.SaveLoadDialogFragment
import br.com.jalrolia.stxbt.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.Continuation
import logging.DebugLog

private suspend fun SaveLoadDialogFragment.loadProcessorDefault() {
    try {
        withTimeout(5000) {
            // The demo toast shows when loadSlot(2) returns false; the restore
            // toast shows when it returns true.
            if (!lazyDependency.value.loadSlot(2)) {
                DebugLog.log { "loadProcessorDefault - isDemonstrationModeEnabled" }
                Toast.makeText(
                    requireContext(),
                    getString(R.string.save_load_dialog_fragment_demo),
                    Toast.LENGTH_SHORT
                ).show()

            } else {
                DebugLog.log { "loadProcessorDefault OK" }
                Toast.makeText(
                    requireContext(),
                    getString(R.string.save_load_dialog_fragment_restore),
                    Toast.LENGTH_SHORT
                ).show()

            }
        }
    } catch (ex: Exception) {
        // Catches the timeout after 5000 ms as well as any failure inside, and shows the try-again
        // toast.
        DebugLog.log { " loadProcessorDefault:catch = $ex" }
        Toast.makeText(
            requireContext(),
            getString(R.string.save_load_dialog_fragment_try_again),
            Toast.LENGTH_SHORT
        ).show()
    }
    // Runs on success and on failure alike, since the catch does not rethrow.
    dismiss()
}

/**
 * The restore-default button's job, launched in the dialog's scope. The second argument is the
 * continuation slot a launched block is built with.
 */
class LoadProcessorCoroutine(
    private val dialog: SaveLoadDialogFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = dialog.loadProcessorDefault()
}
