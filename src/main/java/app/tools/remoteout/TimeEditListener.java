package app.tools.remoteout;

import br.com.jalrolia.stx2436bt.ui.tools.remoteout.RemoteOutFragment;
import br.com.jalrolia.stx2436bt.ui.view.ButtonEditionWithTitleCustomView;
import device.dsp.RemoteOutSettings;

/**
 * The time editor of the sequencer screen: its arrows step the time between the outputs by one
 * device unit (half a second); the text itself is not editable. The editor reports its + button as
 * onDecreaseClick and its - button as onIncreaseClick.
 */
public final class TimeEditListener implements ButtonEditionWithTitleCustomView.OnButtonEditionWithTitleCustomViewClickListener {
    public final RemoteOutFragment fragment;

    public TimeEditListener(RemoteOutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDecreaseClick() {
        RemoteOutSettings state = fragment.getPresenter().getRemoteOut();
        if (state != null) {
            fragment.getPresenter().updateRemoteTime(state.remoteTime + 1);
        }
    }

    @Override
    public void onIncreaseClick() {
        RemoteOutSettings state = fragment.getPresenter().getRemoteOut();
        if (state != null && state.remoteTime > 0) {
            fragment.getPresenter().updateRemoteTime(state.remoteTime - 1);
        }
    }

    @Override
    public void onTextChanged(String str) {
    }
}
