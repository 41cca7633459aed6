/*
 * Adds a ViewGroup.inflate extension that inflates a layout with this group as its parent, without
 * attaching the view.
 */
package view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class ViewInflater {
    companion object {
        @JvmStatic
        fun ViewGroup.inflate(layoutResId: Int): View {
            return LayoutInflater.from(context).inflate(layoutResId, this, false)
        }
    }
}
