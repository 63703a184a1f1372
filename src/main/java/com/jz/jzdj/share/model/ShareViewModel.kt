/*
 * Builds a share sheet's bottom menu and turns its clicks into string events. bindMenu pairs the
 * menu from buildBottomMenu with listeners that emit into two private flows. Callers observe those
 * flows through the read-only shareActionFlow and menuActionFlow. Sheet buttons feed one flow and
 * menu entries feed the other.
 */
package com.jz.jzdj.share.model

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.jz.jzdj.R
import com.lib.common.ext.appContext
import com.lib.common.ext.createReplayFlow
import kotlinx.coroutines.flow.SharedFlow

class ShareViewModel : ViewModel() {
    /**
     * Receives the fixed tokens "close", "wechat" and "pyq" from the sheet's buttons.
     */
    private val shareActions = createReplayFlow<String>()

    /**
     * Receives the action of whichever bottom-menu entry was clicked.
     */
    private val menuActions = createReplayFlow<String>()

    /**
     * Only a from value equal to "from_player" yields a menu, and that menu holds the single
     * report entry; null or any other value gives an empty list.
     */
    fun buildBottomMenu(from: String?): List<ShareBottomItem> {
        return if (isFromPlayer(from)) {
            ArrayList<ShareBottomItem>().apply {
                add(
                    ShareBottomItem(
                        title = appContext.getString(R.string.report_title),
                        icon = AppCompatResources.getDrawable(
                            appContext,
                            R.mipmap.ic_report_small
                        ),
                        action = ShareBottomItem.REPORT_ACTION
                    )
                )
            }
        } else {
            emptyList()
        }
    }

    /**
     * Each call sets a new ShareSheetData on the binding, so calling again with another from value
     * replaces the menu and its listeners.
     */
    fun bindMenu(binding: ViewDataBinding, from: String?) {
        val handlerViewModel = this
        val models = buildBottomMenu(from)
        // 16 is the data binding variable id of the share sheet data
        binding.setVariable(
            16,
            ShareSheetData(
                bottomMenu = models,
                onMenuClick = { _, item, _ ->
                    handlerViewModel.menuActions.tryEmit(item.action)
                },
                onCloseClick = View.OnClickListener {
                    handlerViewModel.shareActions.tryEmit("close")
                },
                onWechatClick = View.OnClickListener {
                    handlerViewModel.shareActions.tryEmit("wechat")
                },
                onPyqClick = View.OnClickListener {
                    handlerViewModel.shareActions.tryEmit("pyq")
                }
            )
        )
    }

    /**
     * This is an exact, case-sensitive match, and a null from compares false without throwing.
     */
    fun isFromPlayer(from: String?): Boolean = "from_player" == from

    /**
     * It is typed as SharedFlow so observers can collect events but cannot emit them.
     */
    val shareActionFlow: SharedFlow<String>
        get() = shareActions

    val menuActionFlow: SharedFlow<String>
        get() = menuActions
}
