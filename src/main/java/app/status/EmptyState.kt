/*
 * Carries an empty-state message, a drawable id (-1 when unset) and a required retry callback.
 */
package app.status

import androidx.annotation.DrawableRes

class EmptyState(
    val msg: String? = null,
    @param:DrawableRes val imgRes: Int = -1,
    val onClickRetry: () -> Unit,
) : StatusItem
