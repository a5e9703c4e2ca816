/*
 * Gives one interface over content info, namely a content URI, a description, a link URI and a
 * permission request, that works on any API level. The URI constructor picks the implementation at
 * run time. On API 25 and later it uses an InputContentInfoApi25 that builds and delegates to the
 * platform InputContentInfo. Below that it uses an InputContentInfoBaseImpl that only holds the
 * three values. The second constructor wraps an existing platform object, as
 * ContentInputConnection does when a keyboard commits content.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoCompat {

    public final InputContentInfoImpl impl;

    public interface InputContentInfoImpl {

        Uri getContentUri();

        ClipDescription getDescription();

        Uri getLinkUri();

        void requestPermission();

        /**
         * Returns the underlying platform object, or null when there is none.
         */
        Object getInfo();

    }

    /**
     * Fallback for API levels below 25, where no platform InputContentInfo can be created.
     */
    public static final class InputContentInfoBaseImpl implements InputContentInfoImpl {

        public final Uri contentUri;

        public final ClipDescription description;

        public final Uri linkUri;

        public InputContentInfoBaseImpl(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;

            return;
        }

        @Override
        public final Object getInfo() {
            // No platform object exists on this path, so callers get null.
            return null;
        }

        @Override
        public final Uri getContentUri() {
            return contentUri;
        }

        @Override
        public final ClipDescription getDescription() {
            return description;
        }

        @Override
        public final Uri getLinkUri() {
            return linkUri;
        }

        @Override
        public final void requestPermission() {
            // Nothing to request without the platform InputContentInfo.
        }

    }

    public static final class InputContentInfoApi25 implements InputContentInfoImpl {

        public final InputContentInfo info;

        /**
         * Takes the platform object typed as Object; anything that isn't an InputContentInfo fails
         * here with a ClassCastException.
         */
        public InputContentInfoApi25(Object obj) {
            this.info = (InputContentInfo)obj;

            return;
        }

        public InputContentInfoApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.info = new InputContentInfo(contentUri, description, linkUri);

            return;
        }

        @Override
        public final Object getInfo() {
            return info;
        }

        @Override
        public final Uri getContentUri() {
            return info.getContentUri();
        }

        @Override
        public final ClipDescription getDescription() {
            return info.getDescription();
        }

        @Override
        public final Uri getLinkUri() {
            return info.getLinkUri();
        }

        @Override
        public final void requestPermission() {
            // Delegates to the platform, which grants temporary read access to the content URI.
            info.requestPermission();

            return;
        }

    }

    public InputContentInfoCompat(Uri contentUri, ClipDescription description, Uri linkUri) {
        InputContentInfoImpl impl;

        // The platform class exists only from API 25, so this check keeps older devices from
        // touching it.
        if (Build.VERSION.SDK_INT >= 25) {
            impl = new InputContentInfoApi25(contentUri, description, linkUri);
        } else {
            impl = new InputContentInfoBaseImpl(contentUri, description, linkUri);
        }

        this.impl = impl;

        return;
    }

    public InputContentInfoCompat(InputContentInfoApi25 impl) {
        this.impl = impl;

        return;
    }

}
