/*
 * Maps a copy-channel row's even button to channel 2 or 4 and marks it selected on the row before
 * telling the row's listener, so a listener reading the row already sees the new channel.
 */
package channelclick;

import android.view.View;

import br.com.jalrolia.stx2436bt.ui.tools.copychannel.CopyChannelCustomView;

/**
 * Click on channel button 2 (index 0) or 4 (index 1) of a copy-channel row: selects that channel
 * and reports it to the row's listener.
 */
public final class EvenChannelClickListener implements View.OnClickListener {
    public final CopyChannelCustomView view;
    public final int index;

    public EvenChannelClickListener(CopyChannelCustomView view, int index) {
        this.view = view;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        // Any index other than 0 gives 4.
        int channel = this.index == 0 ? 2 : 4;
        this.view.setChannelSelected(channel);
        // Read on every click, so a listener set after construction is used; with none, only the
        // selection changes.
        CopyChannelCustomView.OnChannelClickListener listener = this.view.onChannelClickListener;
        if (listener != null) {
            listener.onChannelClick(channel);
        }
    }
}
