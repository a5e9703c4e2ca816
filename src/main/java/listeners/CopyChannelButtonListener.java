/*
 * Starts a channel copy on the copy-channel screen when its button is pressed.
 */
package listeners;

import android.view.View;

import app.ui.binding.InputClipBinding;
import br.com.jalrolia.stx2436bt.ui.tools.copychannel.CopyChannelFragment;

/**
 * The copy button of the copy-channel screen: locks the controls and copies the source channel's
 * settings onto the destination channel; the presenter unlocks them when the device answers. The
 * fragment passes kind 1, its only use.
 */
public final class CopyChannelButtonListener implements View.OnClickListener {
    public final CopyChannelFragment fragment;
    public final int kind;
    public final InputClipBinding binding;

    public CopyChannelButtonListener(CopyChannelFragment fragment, int kind, InputClipBinding binding) {
        this.fragment = fragment;
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        // The controls are disabled before the request, so a second tap cannot start another copy
        // while the first is waiting for the device.
        fragment.setControlsEnabled(false);
        // Source and destination are read from the two selectors at the moment of the click, not
        // when the listener was made.
        fragment.getPresenter().copy(binding.copyChannelSource.getChannelSelected(),
                binding.copyChannelDestiny.getChannelSelected());
    }
}
