package br.com.jalrolia.stx2436bt.util

import android.content.Context

/**
 * The app's string named [name]: a shortcut key (`icon_button_…`) names both the label of the
 * screen it opens and its image.
 */
fun Context.getStringByName(name: String): String =
    getString(resources.getIdentifier(name, "string", packageName))
