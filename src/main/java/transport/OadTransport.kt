package transport

import android.content.Context

/** The app's context, through which the firmware image file is read. */
class OadTransport(val context: Context)
