/*
 * Fills a localized string template with a theater number, and returns an empty string when the
 * number, after orZero, is below 1.
 */
package theater

import com.jz.jzdj.R
import com.lib.common.ext.appContext
import com.lib.common.ext.orZero

object TheaterDescriptionFormatter {
    /**
     * 使用资源模板生成剧场描述前缀，编号小于 1 时返回空串。
     */
    fun describe(theaterNum: Int?): String {
        val safeNum = theaterNum.orZero()
        if (safeNum < 1) return ""

        val context = appContext
        return context.getString(R.string.theater_description_prefix_format, safeNum)
    }
}
