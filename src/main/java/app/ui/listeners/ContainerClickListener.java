/*
 * Click handler that keeps the menu fragment and, on each click, has its navigation controller
 * follow the crossover action.
 */
package app.ui.listeners;

import androidx.navigation.fragment.NavHostFragment;

import br.com.jalrolia.stx2436bt.ui.soldevia.SoldeViaFragment;
import br.com.jalrolia.stx2436bt.ui.view.ButtonActionCustomView;
import br.com.jalrolia.stxbt.R;

/**
 * The audio-setup menu's crossover button: opens the crossover screen.
 */
public final class ContainerClickListener implements ButtonActionCustomView.OnButtonActionCustomViewClickListener {

    public final SoldeViaFragment fragment;

    public ContainerClickListener(SoldeViaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActionClick() {
        NavHostFragment.findNavController(fragment).navigate(R.id.action_soldeViaFragment_to_crossoverFragment);
    }
}
