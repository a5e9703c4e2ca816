/*
 * Click handler that keeps the menu fragment and, on each click, has its navigation controller
 * follow the action named miveRexFragment.
 */
package app.ui.listeners;

import androidx.navigation.fragment.NavHostFragment;

import br.com.jalrolia.stx2436bt.ui.soldevia.SoldeViaFragment;
import br.com.jalrolia.stx2436bt.ui.view.ButtonActionCustomView;
import br.com.jalrolia.stxbt.R;

/**
 * The audio-setup menu's parametric equalizer button: opens the parametric equalizer screen.
 */
public final class SideLayoutClickListener implements ButtonActionCustomView.OnButtonActionCustomViewClickListener {

    public final SoldeViaFragment fragment;

    public SideLayoutClickListener(SoldeViaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActionClick() {
        NavHostFragment.findNavController(fragment).navigate(R.id.action_soldeViaFragment_to_miveRexFragment);
    }
}
