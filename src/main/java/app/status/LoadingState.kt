/*
 * Holds the layout resource for a loading view, where -1 means none was given.
 */
package app.status

import androidx.annotation.LayoutRes

class LoadingState(
    @param:LayoutRes val loadingViewLayoutRes: Int = -1
) : StatusItem
