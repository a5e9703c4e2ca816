package br.com.jalrolia.stx2436bt.ui.updatedsp

import br.com.jalrolia.stx2436bt.ui.update.UpdatePrepareFragment

/** What to mind before the DSP's firmware update. */
class UpdateDspPrepareFragment : UpdatePrepareFragment(16, 17)
