/*
 * Holds the splash fragment and answers the end of its start animation with a single log entry; it
 * changes neither the layout passed in nor the fragment.
 */
package splash;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.jalrolia.stx2436bt.ui.splash.SplashFragment;

import logging.DebugLog;

/**
 * The end of the splash's start animation. The splash layout is a plain ConstraintLayout that
 * already stands in its end state (logo, version, Connect, Demo and help shown), so the end only
 * tells the log; the screen waits for the user's choice.
 */
public final class SplashTransitionListener {
    public final SplashFragment fragment;

    public SplashTransitionListener(SplashFragment fragment) {
        this.fragment = fragment;
    }

    public final void onTransitionCompleted(ConstraintLayout root) {
        DebugLog.log(event -> "onTransitionCompleted");
    }
}
