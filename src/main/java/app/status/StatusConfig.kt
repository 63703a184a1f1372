/*
 * Holds the look of a status view's loading, empty, error and no-network screens as chainable
 * settings. Most resource ids are stored as -1 until set, and their getters swap -1 for a default
 * resource, so readers get a usable id without checking. Every property has a private setter, so
 * changes go only through the set methods, and nearly all of them return this for chaining. Colors
 * are resolved once, when an instance is built.
 */
package app.status

import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.jz.jzdj.R
import com.lib.common.ext.getColor

class StatusConfig {
    /**
     * Null marks that no color was chosen, which keeps it distinct from any real color int,
     * including 0.
     */
    var backgroundColor: Int? = null
        private set

    /**
     * Unlike the other setters this returns Unit, so it cannot sit inside a chain.
     */
    fun setLoadingBgRes(@DrawableRes bgRes: Int) {
        loadingBgRes = bgRes
    }

    /**
     * Passing -1 restores the default layout, because the getter maps -1 to
     * status_layout_loading_default; the same holds for every other setter whose getter has a -1
     * fallback.
     */
    fun setLoadingLayoutRes(loadingViewLayoutRes: Int): StatusConfig {
        loadingLayoutRes = loadingViewLayoutRes
        return this
    }

    fun setNoNetworkBtnRes(noNetworkBtnRes: Int): StatusConfig {
        this.noNetworkBtnRes = noNetworkBtnRes
        return this
    }

    fun setNoNetworkIconRes(noNetworkIconRes: Int): StatusConfig {
        this.noNetworkIconRes = noNetworkIconRes
        return this
    }

    fun setNoNetworkTipRes(noNetworkTipRes: Int): StatusConfig {
        this.noNetworkTipRes = noNetworkTipRes
        return this
    }

    /**
     * Null means no custom view has been supplied.
     */
    var customView: View? = null
        private set

    fun setCustomView(view: View): StatusConfig {
        this.customView = view
        return this
    }

    fun setBackgroundColor(@ColorInt color: Int): StatusConfig {
        backgroundColor = color
        return this
    }

    fun setEmptyBtnRes(emptyBtnRes: Int): StatusConfig {
        this.emptyBtnRes = emptyBtnRes
        return this
    }

    fun setBtnBackgroundRes(@DrawableRes resId: Int): StatusConfig {
        this.btnBackgroundRes = resId
        return this
    }

    fun setTextColor(@ColorInt color: Int): StatusConfig {
        this.textColor = color
        return this
    }

    fun setEmptyIconRes(emptyIconRes: Int): StatusConfig {
        this.emptyIconRes = emptyIconRes
        return this
    }

    fun setEmptyTipRes(emptyTip: Int): StatusConfig {
        this.emptyTipRes = emptyTip
        return this
    }

    /**
     * Takes a View visibility constant such as View.GONE; the value -1 reads back as View.VISIBLE.
     */
    fun setContentVisibility(visible: Int): StatusConfig {
        contentVisibility = visible
        return this
    }

    // -1 means unset; the getter then falls back to the default resource
    var emptyIconRes: Int = -1
        get() {
            // For example, after setEmptyIconRes(R.mipmap.ic_common_dark) this returns that id,
            // while a fresh config returns R.mipmap.ic_common.
            return if (field == -1) {
                R.mipmap.ic_common
            } else {
                field
            }
        }
        private set
    var emptyTipRes: Int = -1
        get() {
            return if (field == -1) {
                R.string.helper_loading_empty_tip
            } else {
                field
            }
        }
        private set

    var emptyBtnRes: Int = -1
        get() {
            return if (field == -1) {
                R.string.helper_loading_click_refresh
            } else {
                field
            }
        }
        private set
    /**
     * -1 is not one of View's visibility values (VISIBLE 0, INVISIBLE 4, GONE 8), so it can mark
     * the unset state without clashing with a real choice.
     */
    var contentVisibility: Int = -1
        get() {
            return if (field == -1) {
                View.VISIBLE
            } else {
                field
            }
        }
        private set
    /**
     * Resolved once at construction rather than on each read, so it has no -1 fallback.
     */
    @ColorInt
    var textColor: Int =
        getColor(R.color.gradient_btn_text_primary_color)
        private set
    /**
     * Stored as a real drawable id from the start, so there is no -1 mapping here.
     */
    var btnBackgroundRes: Int = R.drawable.selectable_common_action_bg
        private set

    /**
     * The error screen mirrors the empty screen, sharing its default icon and refresh text but
     * using its own tip string.
     */
    var errorIconRes: Int = -1
        get() {
            return if (field == -1) {
                R.mipmap.ic_common
            } else {
                field
            }
        }
        private set
    var errorTipRes: Int = -1
        get() {
            return if (field == -1) {
                R.string.helper_loading_error_tip
            } else {
                field
            }
        }
        private set

    var errorBtnRes: Int = -1
        get() {
            return if (field == -1) {
                R.string.helper_loading_click_refresh
            } else {
                field
            }
        }
        private set

    /**
     * The error setters are independent of the empty-screen ones: setTextColor does not change
     * errorTextColor, so a theme has to set both.
     */
    fun setErrorBtnRes(errorBtnRes: Int): StatusConfig {
        this.errorBtnRes = errorBtnRes
        return this
    }

    fun setErrorBtnBgRes(@DrawableRes resId: Int): StatusConfig {
        this.errorBtnBgRes = resId
        return this
    }

    fun setErrorTextColor(@ColorInt color: Int): StatusConfig {
        this.errorTextColor = color
        return this
    }

    fun setErrorIconRes(errorIconRes: Int): StatusConfig {
        this.errorIconRes = errorIconRes
        return this
    }

    fun setErrorTipRes(errorTip: Int): StatusConfig {
        this.errorTipRes = errorTip
        return this
    }

    @ColorInt
    var errorTextColor: Int = getColor(R.color.gradient_btn_text_primary_color)
        private set

    var errorBtnBgRes: Int = R.drawable.selectable_common_action_bg
        private set

    /**
     * Resolves to the default loading layout until setLoadingLayoutRes supplies another one.
     */
    var loadingLayoutRes: Int = -1
        get() {
            return if (field == -1) {
                R.layout.status_layout_loading_default
            } else {
                field
            }
        }
        private set

    /**
     * Has no getter fallback, so reads return -1 until setLoadingBgRes is called.
     */
    var loadingBgRes: Int = -1
        private set

    /**
     * The no-network defaults reuse the common icon and the refresh text, with their own net_error
     * tip.
     */
    var noNetworkIconRes: Int = -1
        get() {
            return if (field == -1) {
                R.mipmap.ic_common
            } else {
                field
            }
        }
        private set

    var noNetworkTipRes: Int = -1
        get() {
            return if (field == -1) {
                R.string.helper_loading_net_error
            } else {
                field
            }
        }
        private set
    var noNetworkBtnRes: Int = -1
        get() {
            return if (field == -1) {
                R.string.helper_loading_click_refresh
            } else {
                field
            }
        }
        private set
}
