/*
 * Handles a click on the source channel view. It logs the number and, when the number equals the
 * destination view's current channel in the same binding, advances the destination by one.
 * Example: with source 2 and destination 2, the destination becomes 3.
 */
package br.com.jalrolia.stx2436bt.ui.tools.copychannel;

import app.ui.binding.InputClipBinding;

import logging.DebugLog;

public final class CopyChannelSourceListener implements CopyChannelCustomView.OnChannelClickListener {
    public final InputClipBinding binding;

    public CopyChannelSourceListener(InputClipBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onChannelClick(int number) {
        DebugLog.log(new CopyChannelSourceLogger(number));
        InputClipBinding inputClipBinding = this.binding;
        // moves the destination off the channel just picked as source
        if (number == ((CopyChannelCustomView) inputClipBinding.copyChannelDestiny).getChannelSelected()) {
            ((CopyChannelCustomView) inputClipBinding.copyChannelDestiny).setChannelSelected(((CopyChannelCustomView) inputClipBinding.copyChannelDestiny).getChannelSelected() + 1);
        }
    }
}
