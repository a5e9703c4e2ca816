/*
 * Handles a click on the destination channel view. It logs the number and, when the number equals
 * the source view's current channel in the same binding, advances the source by one. Example: with
 * destination 4 and source 4, the source is set to 5, which wraps to 1.
 */
package br.com.jalrolia.stx2436bt.ui.tools.copychannel;

import app.ui.binding.InputClipBinding;

import logging.DebugLog;

public final class CopyChannelDestinyListener implements CopyChannelCustomView.OnChannelClickListener {
    public final InputClipBinding binding;

    public CopyChannelDestinyListener(InputClipBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onChannelClick(int number) {
        DebugLog.log(new CopyChannelDestinyLogger(number));
        InputClipBinding inputClipBinding = this.binding;
        // moves the source off the channel just picked as destination
        if (number == ((CopyChannelCustomView) inputClipBinding.copyChannelSource).getChannelSelected()) {
            ((CopyChannelCustomView) inputClipBinding.copyChannelSource).setChannelSelected(((CopyChannelCustomView) inputClipBinding.copyChannelSource).getChannelSelected() + 1);
        }
    }
}
