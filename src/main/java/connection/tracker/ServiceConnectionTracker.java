/*
 * Binds and unbinds Android services through one shared, lazily created instance that records each
 * ServiceConnection it binds. Before binding to an explicit component, it looks up that package
 * and refuses with a warning when the package has the stopped flag. Connections of type c1_2 skip
 * the record. All other connections are stored before binding and dropped again if the bind fails.
 * unbind uses the stored connection when there is one and ignores IllegalArgumentException,
 * IllegalStateException and NoSuchElementException.
 */
package connection.tracker;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.appcompat.widget.n0_2;

import d5.c1_2;
import d5.l_2;

import app.packageinfo.c_2;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/**
 * Tracks the service connections bound through it.
 */
public final class ServiceConnectionTracker {
    /**
     * Keys and values are the same connection object, so a lookup by an equal connection returns
     * the instance that was first stored.
     */
    public final ConcurrentHashMap boundConnections = new ConcurrentHashMap();

    public ServiceConnectionTracker() {
    }

    @Nullable
    public static volatile ServiceConnectionTracker instance;
    public static final Object instanceLock = new Object();

    /** Get ServiceConnectionTracker instance. */
    public static ServiceConnectionTracker getInstance() {
        // Double-checked locking: because the field is volatile, later calls skip the lock once
        // the instance exists.
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new ServiceConnectionTracker();
                }
            }
        }
        ServiceConnectionTracker tracker = instance;
        l_2.h(tracker);
        return tracker;
    }

    public boolean bindInternal(Context context, String caller, Intent intent,
            ServiceConnection connection, int flags, @Nullable Executor executor) {
        ComponentName component = intent.getComponent();
        boolean good = false;
        if (component != null) {
            String packageName = component.getPackageName();
            // Breaking out of this block goes on to bind, and a failed package lookup also breaks
            // out; only a found package with the stopped flag set reaches the refusal.
            checkStopped: {
                "com.google.android.gms".equals(packageName);
                try {
                    ApplicationInfo applicationInfo = c_2.a(context).a(packageName, 0);
                    // 0x200000 is the "stopped" application flag
                    if ((applicationInfo.flags & 2097152) == 0) {
                        break checkStopped;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    break checkStopped;
                }
                Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                return false;
            }
        }
        if (connection instanceof c1_2) {
            // Below API 29, or with no executor, plain bindService is used; otherwise n0_2.p
            // receives the executor.
            if (Build.VERSION.SDK_INT < 29 || executor == null) {
                return context.bindService(intent, connection, flags);
            }
            return n0_2.p(flags, context, intent, connection, executor);
        }
        ConcurrentHashMap concurrentHashMap = boundConnections;
        ServiceConnection oldConnection = (ServiceConnection) concurrentHashMap.putIfAbsent(connection, connection);
        // An equal but distinct connection is already stored; the warning is logged and the bind
        // still goes ahead.
        if (oldConnection != null && connection != oldConnection) {
            String action = intent.getAction();
            Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", connection, caller, action));
        }
        try {
            if (Build.VERSION.SDK_INT < 29 || executor == null) {
                good = context.bindService(intent, connection, flags);
            } else {
                good = n0_2.p(flags, context, intent, connection, executor);
            }
            return good;
        } finally {
            // This also runs when binding throws, so a failed bind leaves no entry behind.
            if (!good) {
                concurrentHashMap.remove(connection, connection);
            }
        }
    }

    public void unbind(Context context, ServiceConnection connection) {
        if (!(connection instanceof c1_2) && boundConnections.containsKey(connection)) {
            ServiceConnection realServiceConnection = (ServiceConnection) boundConnections.get(connection);
            try {
                try {
                    context.unbindService(realServiceConnection);
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                }
            } finally {
                // This sits in finally, so the entry is removed even when unbinding throws.
                boundConnections.remove(connection);
            }
        } else {
            try {
                context.unbindService(connection);
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e3) {
            }
        }
    }

    public boolean bind(Context context, Intent intent, ServiceConnection connection, int flags) {
        Class<?> clazz = context.getClass();
        // The caller name is the context's class name, and with no executor the bind takes the
        // plain bindService path.
        return bindInternal(context, clazz.getName(), intent, connection, flags, null);
    }
}
