/*
 * Turns presses on the gain editor into one-step gain changes for the band chosen in the spinner,
 * all through the fragment's presenter. Each press reads the spinner position, logs a message if a
 * view is attached, and reads the band's current gain from the presenter. It then hands the
 * stepped value back only when it stays inside the limit.
 */
package app.equalizer;

import br.com.jalrolia.stx2436bt.ui.soldevia.graphicequalizer.GraphicEqualizerFragment;
import br.com.jalrolia.stx2436bt.ui.view.BetterSpinner;
import br.com.jalrolia.stx2436bt.ui.view.ButtonEditionCustomView;

import br.com.jalrolia.stxbt.databinding.FragmentGraphicEqualizerContainerBinding;
import app.ui.binding.UpdateContainerBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Steps the gain of the band selected in the spinner by one unit, clamped to -120..120.
 * The editor reports its + button as onDecreaseClick and its - button as onIncreaseClick.
 */
public final class EqualizerTuneListener implements ButtonEditionCustomView.OnButtonEditionCustomViewClickListener {
   /**
    * Supplies both the presenter and the view binding. The binding must be non-null when a click
    * arrives, or checkNotNull throws.
    */
   public final GraphicEqualizerFragment fragment;

   public EqualizerTuneListener(GraphicEqualizerFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onDecreaseClick() {
      int defaultIndex = GraphicEqualizerFragment.defaultIndex;
      GraphicEqualizerPresenter presenter = this.fragment.getPresenter();
      FragmentGraphicEqualizerContainerBinding binding = this.fragment.binding;
      Intrinsics.checkNotNull(binding);
      // The spinner position is used directly as the band index, narrowed to a byte.
      byte band = (byte)binding.includeFragmentGraphicEqualizer.spinnerBand.getSelectedItemPosition();
      GraphicEqualizerView view = (GraphicEqualizerView)presenter.view;
      if (view != null) {
         view.showMessage("GraphicEqualizerPresenter - updatePlusTune");
      }

      // The sum is held in a short so the limit check sees the true value before it is narrowed to
      // a byte. For example, 50 becomes 51 and is sent, while 120 becomes 121 and is dropped.
      short gain = (short)(presenter.getBandGain(band) + 1);
      if (gain <= 120) {
         presenter.updateBandFrequencyResponse(band, (byte)gain, true);
      }

   }

   @Override
   public void onIncreaseClick() {
      int defaultIndex = GraphicEqualizerFragment.defaultIndex;
      GraphicEqualizerPresenter presenter = this.fragment.getPresenter();
      FragmentGraphicEqualizerContainerBinding binding = this.fragment.binding;
      Intrinsics.checkNotNull(binding);
      byte band = (byte)binding.includeFragmentGraphicEqualizer.spinnerBand.getSelectedItemPosition();
      GraphicEqualizerView view = (GraphicEqualizerView)presenter.view;
      if (view != null) {
         view.showMessage("GraphicEqualizerPresenter - updateMinusTune");
      }

      // For example, -119 becomes -120 and is sent, while -120 becomes -121 and is dropped with no
      // update.
      short gain = (short)(presenter.getBandGain(band) - 1);
      if (gain >= -120) {
         presenter.updateBandFrequencyResponse(band, (byte)gain, true);
      }

   }

   @Override
   public void onTextChanged(String value) {
      // Typed text is not applied to the gain; only the null check runs.
      Intrinsics.checkNotNullParameter(value, "value");
   }
}
