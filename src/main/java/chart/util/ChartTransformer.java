/*
 * Holds three untyped slots whose meaning depends on the constructor used. Each method casts the
 * slots back to the types it needs, so it must only be called on an instance built for it. Built
 * with a ViewPortHandler, it chains value, viewport and offset matrices to map chart values to
 * pixels and back. Built with a URL and RequestFactory, it parses settings HTTP responses into
 * JSON and logs through CrashLogger. Static helpers add Crashlytics headers and build app-info
 * parameters, clone deep-copies mode-3 instances, and get builds a LocalStore from three
 * InstanceProvider slots.
 */
package chart.util;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import app.log.Logger;
import com.google.android.gms.internal.measurement.b_2;
import crashlog.CrashLogger;
import installation.InstallationIdProvider;
import network.HttpRequest;
import params.Parameters;
import presenter.PresenterFactory;
import provider.InstanceProvider;
import request.RequestFactory;
import response.HttpResponse;
import scope.Scope;
import settings.SettingsRequest;
import store.LocalStore;
import store.VersionProvider;

public class ChartTransformer implements PresenterFactory {
    /**
     * Selects how clone behaves: 3 copies the b_2 value and each list element, and any other value
     * defers to super.clone. Constructors set 0, 3, 4, 5 or a value the caller gives.
     */
    public int mode;
    /**
     * Holds a Matrix, a b_2, a URL string, a Logger or an InstanceProvider, depending on the
     * constructor. In matrix mode it is the first step, mapping data values before zoom and
     * offset.
     */
    public Object valueMatrix;
    /**
     * In matrix mode this is the last step, placing points at the content rect's origin. Otherwise
     * it holds a b_2 copy, a Scope, a RequestFactory or an InstanceProvider.
     */
    public Object offsetMatrix;
    /**
     * Holds a ViewPortHandler, a list of b_2, a CrashLogger, a Parameters or a VersionProvider. It
     * is final, so its role is fixed when the object is built.
     */
    public final Object viewPortHandler;

    /**
     * Mode-3 defaults: two b_2 objects built from an empty name and zero, plus an empty list that
     * clone copies element by element.
     */
    public ChartTransformer() {
        mode = 3;
        valueMatrix = new b_2("", 0L, null);
        offsetMatrix = new b_2("", 0L, null);
        viewPortHandler = new ArrayList();
    }

    /**
     * Matrix mode: both matrices start as identity, so mapPoints returns points unchanged apart
     * from the viewport matrix until setZoomMatrix and resetOffset run.
     */
    public ChartTransformer(ViewPortHandler viewPortHandler) {
        mode = 0;
        this.valueMatrix = new Matrix();
        this.offsetMatrix = new Matrix();
        this.viewPortHandler = viewPortHandler;
    }

    public ChartTransformer(b_2 source) {
        mode = 3;
        this.valueMatrix = source;
        // The value slot keeps source itself while the offset slot receives source.clone().
        this.offsetMatrix = source.clone();
        this.viewPortHandler = new ArrayList();
    }

    /**
     * Stores both values as given, fills the third slot with the VersionProvider singleton, and
     * takes mode from the caller.
     */
    public ChartTransformer(Object vm, Object om, int mode) {
        VersionProvider versionProvider = VersionProvider.Holder.INSTANCE;
        this.mode = mode;
        valueMatrix = vm;
        offsetMatrix = om;
        viewPortHandler = versionProvider;
    }

    public ChartTransformer(Logger logger, Scope scope) {
        this(logger, scope, null);
    }

    /**
     * Mode 5. listener may be null, since the two-argument constructor passes null.
     */
    public ChartTransformer(Logger logger, Scope scope, Parameters listener) {
        mode = 5;
        valueMatrix = logger;
        offsetMatrix = scope;
        viewPortHandler = listener;
    }

    /**
     * Mode 4, the form parseSettingsResponse relies on. The url is checked before any field is
     * set, so a null url throws IllegalArgumentException.
     */
    public ChartTransformer(String url, RequestFactory requestFactory, int i) {
        CrashLogger defaultLogger = CrashLogger.DEFAULT;
        mode = 4;
        if (url == null) {
            throw new IllegalArgumentException("url must not be null.");
        }
        viewPortHandler = defaultLogger;
        offsetMatrix = requestFactory;
        valueMatrix = url;
    }

    public ChartTransformer(String url, RequestFactory listener) {
        this(url, listener, 0);
    }

    /**
     * Each header goes through putHeader, so a null field in settingsRequest is left out rather
     * than sent. installationIdProvider must be an InstallationIdProvider, or the cast throws
     * ClassCastException.
     */
    public static void addCrashlyticsHeaders(HttpRequest request, SettingsRequest settingsRequest) {
        putHeader(request, "X-CRASHLYTICS-GOOGLE-APP-ID", settingsRequest.googleAppId);
        putHeader(request, "X-CRASHLYTICS-API-CLIENT-TYPE", "android");
        putHeader(request, "X-CRASHLYTICS-API-CLIENT-VERSION", "18.3.7");
        putHeader(request, "Accept", "application/json");
        putHeader(request, "X-CRASHLYTICS-DEVICE-MODEL", settingsRequest.deviceModel);
        putHeader(request, "X-CRASHLYTICS-OS-BUILD-VERSION", settingsRequest.osBuildVersion);
        putHeader(request, "X-CRASHLYTICS-OS-DISPLAY-VERSION", settingsRequest.osDisplayVersion);
        putHeader(request, "X-CRASHLYTICS-INSTALLATION-ID", ((InstallationIdProvider) settingsRequest.installationIdProvider).getInstallationId());
    }

    /**
     * source is an int written as a decimal string, so 3 becomes "3". instance is added only when
     * instanceId is neither null nor empty, since TextUtils.isEmpty covers both cases.
     */
    public static HashMap createAppInfoParams(SettingsRequest settingsRequest) {
        HashMap hashMap = new HashMap();
        hashMap.put("build_version", settingsRequest.buildVersion);
        hashMap.put("display_version", settingsRequest.displayVersion);
        hashMap.put("source", Integer.toString(settingsRequest.source));
        String instanceId = settingsRequest.instanceId;
        if (!TextUtils.isEmpty(instanceId)) {
            hashMap.put("instance", instanceId);
        }
        return hashMap;
    }

    /**
     * A null value is dropped, so no header is ever set to null.
     */
    public static void putHeader(HttpRequest request, String name, String value) {
        if (value != null) {
            request.headers.put(name, value);
        }
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Mode 3 builds a new instance from a clone of the value b_2, which that constructor
        // clones again into the offset slot. It then appends a clone of each list element. The new
        // offset copy comes from the value slot, not from the old offset slot.
        switch (mode) {
            case 3:
                ChartTransformer coordinateTransformer = new ChartTransformer(((b_2) valueMatrix).clone());
                for (b_2 event : (List<b_2>) viewPortHandler) {
                    ((List) coordinateTransformer.viewPortHandler).add(event.clone());
                }
                return coordinateTransformer;
            default:
                return super.clone();
        }
    }

    /**
     * Returns null when the status is outside 200 to 203 or when the body is not valid JSON. The
     * body is cast to String, and the value slot is read as the url, so this needs the url
     * constructor.
     */
    public final JSONObject parseSettingsResponse(HttpResponse response) {
        int status = response.code;
        CrashLogger logger = (CrashLogger) viewPortHandler;
        logger.v("Settings response code was: " + status);
        // Only 200, 201, 202 and 203 count as success. For example, 204 or 304 are logged as
        // failed and return null.
        boolean status200 = status == 200 || status == 201 || status == 202 || status == 203;
        JSONObject jsonObject = null;
        if (status200) {
            String responseStr = (String) response.body;
            try {
                jsonObject = new JSONObject(responseStr);
            } catch (Exception ex) {
                String url = (String) valueMatrix;
                logger.w("Failed to parse settings JSON from " + url, ex);
                logger.w("Settings response " + responseStr, null);
            }
        } else {
            String url = (String) valueMatrix;
            String message = "Settings request failed; (status: " + status + ") from " + url;
            // This error is written to Log.e directly, and only when the logger allows level 6,
            // which is android.util.Log.ERROR.
            if (logger.canLog(6)) Log.e("FirebaseCrashlytics", message, null);
        }
        return jsonObject;
    }

    /**
     * Converts a pixel back to chart values by running invertPoints on a two-element buffer. The
     * result reflects the current zoom, viewport and offset matrices.
     */
    public final PointD pixelToValue(float x, float y) {
        float[] valBuffer = {x, y};
        invertPoints(valBuffer);
        return new PointD(valBuffer[0], valBuffer[1]);
    }

    /**
     * Undoes mapPoints by applying the inverses in reverse order: offset, then viewport, then
     * value. pts holds x,y pairs and is overwritten in place.
     */
    public final void invertPoints(float[] pts) {
        Matrix matrix = new Matrix();
        ((Matrix) offsetMatrix).invert(matrix);
        matrix.mapPoints(pts);
        ((ViewPortHandler) viewPortHandler).matrix.invert(matrix);
        matrix.mapPoints(pts);
        ((Matrix) valueMatrix).invert(matrix);
        matrix.mapPoints(pts);
    }

    /**
     * Transforms the path in place in the same order as mapPoints: value, then the viewport's zoom
     * and pan, then offset.
     */
    public final void transformPath(Path path) {
        path.transform((Matrix) valueMatrix);
        path.transform(((ViewPortHandler) viewPortHandler).matrix);
        path.transform((Matrix) offsetMatrix);
    }

    @Override
    public final Object get() {
        // Each slot must be an InstanceProvider here. The third must yield an Integer, which is
        // unboxed, so a null value throws NullPointerException.
        Context context = (Context) ((InstanceProvider) valueMatrix).get();
        String keyTabCategory = (String) ((InstanceProvider) offsetMatrix).get();
        int keyTabId = (int) (Integer) ((InstanceProvider) viewPortHandler).get();
        return new LocalStore(keyTabId, context, keyTabCategory);
    }

    /**
     * Maps x,y value pairs to pixels in place through the value, viewport and offset matrices in
     * that order. invertPoints reverses this.
     */
    public final void mapPoints(float[] pts) {
        ((Matrix) valueMatrix).mapPoints(pts);
        ((ViewPortHandler) viewPortHandler).matrix.mapPoints(pts);
        ((Matrix) offsetMatrix).mapPoints(pts);
    }

    /**
     * Resets first so repeated calls do not stack translations. chartHeight minus getOffsetBottom
     * equals contentRect.bottom: for example, height 500 with bottom 450 gives an offset of 50 and
     * a y translation of 450, with x at contentRect.left.
     */
    public void resetOffset() {
        ((Matrix) offsetMatrix).reset();
        ((Matrix) offsetMatrix).postTranslate(((ViewPortHandler) viewPortHandler).contentRect.left, ((ViewPortHandler) viewPortHandler).chartHeight - ((ViewPortHandler) viewPortHandler).getOffsetBottom());
    }

    /**
     * Arguments come in the order minX, rangeX, rangeY, minY. The matrix first moves (minX, minY)
     * to the origin, then scales the ranges onto the content size: width 300 over rangeX 10 gives
     * 30 px per unit. Y scale is negated so larger values rise from the bottom origin. A range of
     * 0 gives an infinite scale.
     */
    public final void setZoomMatrix(float minX, float rangeX, float rangeY, float minY) {
        ViewPortHandler viewPortHandler = (ViewPortHandler) this.viewPortHandler;
        float scaleFactorX = viewPortHandler.getContentWidth() / rangeX;
        float scaleFactorY = viewPortHandler.contentRect.height() / rangeY;
        ((Matrix) valueMatrix).reset();
        ((Matrix) valueMatrix).postTranslate(-minX, -minY);
        ((Matrix) valueMatrix).postScale(scaleFactorX, -scaleFactorY);
    }
}
