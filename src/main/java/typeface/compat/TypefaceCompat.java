/*
 * Resolves a font family entry to a Typeface and caches the result. A static initializer picks one
 * platform implementation by SDK level, and that implementation handles file-based entries. For
 * provider entries, loadFontFamily tries a named system family first, then the FontRequestWorker
 * cache. Failing those, it runs either a blocking fetch on the calling thread or a background
 * fetch whose result reaches the caller only through the callback. Any non-null result is also
 * stored in typefaceCache under a key built by createCacheKey.
 */
package typeface.compat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.collection.InputCallback;
import app.collection.SimpleMap;
import callback.RequestCallback;
import fontrequest.AsyncLoadCallable;
import fontrequest.CallbackDispatcher;
import fontrequest.DeliverConsumer;
import fontrequest.FontRequest;
import fontrequest.FontRequestWorker;
import fontrequest.PendingRepliesConsumer;
import fontrequest.PostFailureRunnable;
import fontrequest.PostTypefaceRunnable;
import fontrequest.ReplyRunnable;
import fontrequest.SyncLoadCallable;
import fontresources.FontResourceEntries;
import fontresources.FontResources;
import functional.ResultConsumer;

public final class TypefaceCompat {

    /**
     * Carries the caller's FontCallback, which may be null, into the request dispatch types that
     * expect a RequestCallback.
     */
    public static final class FontCallbackHolder extends RequestCallback {
        public final FontResources.FontCallback callback;

        public FontCallbackHolder(FontResources.FontCallback newCallback) {
            this.callback = newCallback;
        }
    }

    /**
     * Chosen once at class load and reused for every file-entry load.
     */
    public static final TypefaceCompatImpl impl;
    /**
     * Keyed by createCacheKey strings; loadFontFamily fills it only when it returns a non-null
     * typeface.
     */
    public static final InputCallback<String, Typeface> typefaceCache;


    static {
        TypefaceCompatImpl typefaceCompatBaseImpl;
        if (Build.VERSION.SDK_INT >= 29) {
            typefaceCompatBaseImpl = new TypefaceCompatApi29Impl();
        } else if (Build.VERSION.SDK_INT >= 28) {
            typefaceCompatBaseImpl = new TypefaceCompatApi28Impl();
        } else if (Build.VERSION.SDK_INT >= 26) {
            typefaceCompatBaseImpl = new TypefaceCompatApi26Impl();
        } else {
            // On API 24 and 25 the Api24 implementation is used only if its reflected private
            // method was found; otherwise, and on anything below 24, the legacy implementation is
            // used.
            boolean api24Usable = false;
            if (Build.VERSION.SDK_INT >= 24) {
                Method privateMethod = TypefaceCompatApi24Impl.privateMethod;
                if (privateMethod == null) {
                    Log.w("TypefaceCompatApi24Impl",
                            "Unable to collect necessary private methods.Fallback to legacy implementation.");
                }
                api24Usable = privateMethod != null;
            }
            if (api24Usable) {
                typefaceCompatBaseImpl = new TypefaceCompatApi24Impl();
            } else {
                typefaceCompatBaseImpl = new TypefaceCompatLegacyImpl();
            }
        }
        impl = typefaceCompatBaseImpl;
        typefaceCache = new InputCallback<>(16);
    }

    /**
     * Returns the typeface when it is produced during this call, or null when loading fails or
     * continues in the background. Besides being passed to the loaders, style joins id, path and
     * cookie in the cache key.
     */
    public static Typeface loadFontFamily(Context context, FontResourceEntries.FamilyEntry entry, Resources resources, int id, String path, int cookie, int style, FontResources.FontCallback fontCallback, boolean useEntrySettings) {
        Typeface typeface = null;
        if (entry instanceof FontResourceEntries.ProviderEntry) {
            FontResourceEntries.ProviderEntry providerEntry = (FontResourceEntries.ProviderEntry) entry;
            String familyName = providerEntry.systemFontFamilyName;
            Typeface systemTypeface;
            // A named system family is used directly unless it resolves to the default typeface
            if (familyName == null || familyName.isEmpty()) {
                systemTypeface = null;
            } else {
                systemTypeface = Typeface.create(familyName, 0);
                Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
                if (systemTypeface != null && systemTypeface.equals(defaultTypeface)) {
                    systemTypeface = null;
                }
            }
            // A usable system family wins: the callback is called directly on this thread and the
            // result is returned before the typefaceCache step.
            if (systemTypeface != null) {
                if (fontCallback != null) {
                    fontCallback.onTypefaceLoaded(systemTypeface);
                }
                return systemTypeface;
            }
            // With useEntrySettings the entry decides: fetchStrategy 0 means blocking, and its
            // timeout applies. Otherwise loading blocks only when there is no callback to receive
            // a later result, and timeout -1 means no time limit.
            boolean fetchBlocking = useEntrySettings ? providerEntry.fetchStrategy == 0 : fontCallback == null;
            int timeout = useEntrySettings ? providerEntry.timeout : -1;
            Handler handler = new Handler(Looper.getMainLooper());
            FontCallbackHolder callbackHolder = new FontCallbackHolder(fontCallback);
            FontRequest request = providerEntry.request;
            CallbackDispatcher dispatcher = new CallbackDispatcher(callbackHolder, handler);
            if (fetchBlocking) {
                InputCallback<String, Typeface> cache = FontRequestWorker.typefaceCache;
                // Key for the worker's cache, separate from typefaceCache: request id "abc" with
                // style 1 gives "abc-1".
                String cacheKey = request.id + "-" + style;
                Typeface cached = cache.get(cacheKey);
                if (cached != null) {
                    // On a hit the typeface is returned at once, while the callback is notified
                    // later from the main Looper.
                    handler.post(new PostTypefaceRunnable(callbackHolder, cached));
                    typeface = cached;
                } else if (timeout == -1) {
                    // With timeout -1 the font is loaded on the calling thread with no time limit.
                    FontRequestWorker.TypefaceResult result = FontRequestWorker.loadFont(cacheKey, context, request, style);
                    dispatcher.deliver(result);
                    typeface = result.typeface;
                } else {
                    // With a timeout, the load runs on the worker's executor and this thread waits
                    // up to that many milliseconds.
                    SyncLoadCallable callable = new SyncLoadCallable(cacheKey, context, request, style);
                    try {
                        Future future = FontRequestWorker.executor.submit(callable);
                        Object value;
                        try {
                            // A timeout is turned into an InterruptedException, so it and a real
                            // interrupt share one catch that posts failure code -3 and leaves the
                            // typeface null; an ExecutionException escapes as a RuntimeException
                            // instead.
                            value = future.get(timeout, TimeUnit.MILLISECONDS);
                        } catch (ExecutionException e) {
                            throw new RuntimeException(e);
                        } catch (InterruptedException e) {
                            throw e;
                        } catch (TimeoutException e) {
                            throw new InterruptedException("timeout");
                        }
                        FontRequestWorker.TypefaceResult result = (FontRequestWorker.TypefaceResult) value;
                        dispatcher.deliver(result);
                        typeface = result.typeface;
                    } catch (InterruptedException e) {
                        // Interrupted or timed out: report failure to the callback
                        dispatcher.handler.post(new PostFailureRunnable(dispatcher.callback, -3));
                    }
                }
            } else {
                InputCallback<String, Typeface> cache = FontRequestWorker.typefaceCache;
                String cacheKey = request.id + "-" + style;
                Typeface cached = cache.get(cacheKey);
                if (cached != null) {
                    handler.post(new PostTypefaceRunnable(callbackHolder, cached));
                    typeface = cached;
                } else {
                    DeliverConsumer consumer = new DeliverConsumer(dispatcher);
                    // The pending-replies check and registration happen under one lock, so only
                    // the first caller for a key starts a load and later callers join its reply
                    // list.
                    synchronized (FontRequestWorker.lock) {
                        SimpleMap<String, ArrayList<ResultConsumer<FontRequestWorker.TypefaceResult>>> pendingReplies = FontRequestWorker.pendingReplies;
                        ArrayList<ResultConsumer<FontRequestWorker.TypefaceResult>> orDefault = pendingReplies.getOrDefault(cacheKey, null);
                        if (orDefault != null) {
                            // A request for this key is already running and will reply to this consumer too
                            orDefault.add(consumer);
                            // Returns null without touching typefaceCache; this caller's result
                            // arrives only through its consumer.
                            return null;
                        }
                        ArrayList<ResultConsumer<FontRequestWorker.TypefaceResult>> list = new ArrayList<>();
                        list.add(consumer);
                        pendingReplies.put(cacheKey, list);
                    }
                    AsyncLoadCallable callable = new AsyncLoadCallable(cacheKey, context, request, style);
                    ThreadPoolExecutor executor = FontRequestWorker.executor;
                    PendingRepliesConsumer repliesConsumer = new PendingRepliesConsumer(cacheKey);
                    Looper looperMyLooper = Looper.myLooper();
                    // Replies are handled on the calling thread's Looper when it has one,
                    // otherwise on the main Looper.
                    Handler replyHandler = looperMyLooper == null ? new Handler(Looper.getMainLooper()) : new Handler();
                    // The typeface stays null on this path, so the method returns null and nothing
                    // is cached here.
                    executor.execute(new ReplyRunnable<>(replyHandler, callable, repliesConsumer));
                }
            }
        } else {
            // Non-provider entries must be FilesEntry instances, as this cast requires.
            typeface = impl.createFromFilesEntry(context, (FontResourceEntries.FilesEntry) entry, resources, style);
            if (fontCallback != null) {
                if (typeface != null) {
                    fontCallback.onTypefaceLoaded(typeface);
                } else {
                    // Failure uses code -3, the same code posted when a blocking provider load is
                    // interrupted or times out.
                    fontCallback.onTypefaceFailed(-3);
                }
            }
        }
        if (typeface != null) {
            typefaceCache.put(createCacheKey(resources, id, path, cookie, style), typeface);
        }
        return typeface;
    }

    /**
     * Joins the package name of resource i, then str, i2, i and i3, with dashes in that order:
     * package "p", str "f.xml", i2 2, i 7 and i3 0 give "p-f.xml-2-7-0". getResourcePackageName
     * throws Resources.NotFoundException for an unknown i.
     */
    public static String createCacheKey(Resources resources, int i, String str, int i2, int i3) {
        StringBuilder sb = new StringBuilder(resources.getResourcePackageName(i));
        sb.append('-');
        sb.append(str);
        sb.append('-');
        sb.append(i2);
        sb.append('-');
        sb.append(i);
        sb.append('-');
        sb.append(i3);
        return sb.toString();
    }
}
