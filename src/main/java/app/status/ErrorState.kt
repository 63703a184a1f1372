/*
 * Carries an error message, a drawable id (-1 when unset) and an optional, nullable retry
 * callback.
 */
package app.status

import androidx.annotation.DrawableRes

class ErrorState(
    val msg: String? = null,
    @param:DrawableRes val imgRes: Int = -1,
    val onClickRetry: (() -> Unit)? = null,
) : StatusItem
