/*
 * An ad that renders into a container and must report isExpress and destroy; the setter defaults
 * do nothing.
 */
package ad.view

import android.content.Context
import android.view.ViewGroup

interface AdView {
    fun render(context: Context, adContainer: ViewGroup)

    fun isExpress(): Boolean

    fun setViewListener(listener: AdViewListener) {}

    fun setEventCallback(listener: AdEventCallback) {}

    fun putExtra(key: String, value: Any) {}

    fun destroy()
}
