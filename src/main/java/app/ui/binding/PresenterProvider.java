/*
 * Serves two roles through the same nine Object fields. The injection constructor stores seven
 * instance providers plus two singleton style factories. get() asks each stored provider for its
 * instance, casts it to the type needed, and passes all nine into a new SessionPresenter, so every
 * call builds a new presenter. The view constructor stores a shimmer layout, level buttons, a seek
 * bar and texts in those same fields. get() works only on instances from the first constructor; on
 * the others its InstanceProvider casts throw ClassCastException.
 */
package app.ui.binding;

import android.content.Context;
import android.widget.SeekBar;
import android.widget.TextView;

import source.PresenterSource;
import br.com.jalrolia.stx2436bt.ui.mainmenu.customview.LevelButtonCustomView;
import app.backend.BackendTransportFactory;
import factory.PresenterFactory;
import session.EventSource;
import session.SessionPresenter;
import config.ConfigSource;
import config.LoggerSource;
import callbacks.ResultDispatcher;
import style.ColorFactory;
import style.StyleFactory;
import style.StyleSource;
import inject.InstanceProvider;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.concurrent.Executor;

public final class PresenterProvider implements PresenterFactory {
    public final Object contextProvider;
    public final Object storeProvider;
    public final Object sessionProvider;
    public final Object colorProvider;
    public final Object executorProvider;
    public final Object dividerProvider;
    public final Object configProvider;
    public final Object dayProvider;
    public final Object loggerProvider;

    public PresenterProvider(InstanceProvider contextProvider, InstanceProvider configProvider, InstanceProvider storeProvider,
            PresenterSource sessionProvider, InstanceProvider colorProvider, InstanceProvider executorProvider,
            InstanceProvider loggerProvider) {
        // The two singleton factories are later read through the same InstanceProvider cast in
        // get(), so both must implement that interface at runtime.
        StyleFactory styleFactory = StyleFactory.Holder.instance;
        ColorFactory colorFactory = ColorFactory.Holder.instance;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
        this.sessionProvider = sessionProvider;
        this.colorProvider = colorProvider;
        this.executorProvider = executorProvider;
        this.dividerProvider = styleFactory;
        this.dayProvider = colorFactory;
        this.loggerProvider = loggerProvider;
    }

    /**
     * Field names do not match what is read from them. configProvider yields the transport
     * factory, storeProvider the config source, sessionProvider the event source, colorProvider
     * the executor and executorProvider the result dispatcher. The argument order of the
     * SessionPresenter call below fixes each value's role.
     */
    @Override
    public final Object get() {
        Context context = (Context) ((InstanceProvider) this.contextProvider).get();
        BackendTransportFactory transportFactory = (BackendTransportFactory) ((InstanceProvider) this.configProvider).get();
        ConfigSource configSource = (ConfigSource) ((InstanceProvider) this.storeProvider).get();
        EventSource eventSource = (EventSource) ((InstanceProvider) this.sessionProvider).get();
        Executor executor = (Executor) ((InstanceProvider) this.colorProvider).get();
        ResultDispatcher resultDispatcher = (ResultDispatcher) ((InstanceProvider) this.executorProvider).get();
        StyleSource style = (StyleSource) ((InstanceProvider) this.dividerProvider).get();
        StyleSource style1 = (StyleSource) ((InstanceProvider) this.dayProvider).get();
        LoggerSource loggerSource = (LoggerSource) ((InstanceProvider) this.loggerProvider).get();
        return new SessionPresenter(context, transportFactory, configSource, eventSource, executor, resultDispatcher,
                style, style1, loggerSource);
    }

    /**
     * The second shimmer goes into configProvider, the seek bar into dividerProvider, and the two
     * texts into dayProvider and loggerProvider.
     */
    public PresenterProvider(ShimmerFrameLayout shimmer, LevelButtonCustomView levelButton,
            LevelButtonCustomView levelButton1, LevelButtonCustomView levelButton2,
            LevelButtonCustomView levelButton3, SeekBar seekBar, ShimmerFrameLayout shimmer1, TextView textView,
            TextView textView1) {
        this.contextProvider = shimmer;
        this.storeProvider = levelButton;
        this.sessionProvider = levelButton1;
        this.colorProvider = levelButton2;
        this.executorProvider = levelButton3;
        this.dividerProvider = seekBar;
        this.configProvider = shimmer1;
        this.dayProvider = textView;
        this.loggerProvider = textView1;
    }
}
