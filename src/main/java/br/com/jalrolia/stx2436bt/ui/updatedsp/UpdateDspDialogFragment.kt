package br.com.jalrolia.stx2436bt.ui.updatedsp

import br.com.jalrolia.stx2436bt.ui.update.UpdateDialogFragment
import br.com.jalrolia.stxbt.R

/** Asks whether to update the DSP's firmware, which the processor reported as needed. */
class UpdateDspDialogFragment : UpdateDialogFragment(
    R.string.update_dsp_dialog_fragment_message,
    15,
    R.id.action_updateDspDialogFragment_to_updateDspPrepareFragment,
)
