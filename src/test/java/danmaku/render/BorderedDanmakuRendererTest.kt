/*
 * Measures one danmaku item with the plain text renderer and with the bordered renderer, under the
 * same displayer and config. It checks that the bordered box adds twice 8 dp to the width and
 * twice 2 dp to the height.
 */
package danmaku.render

import android.graphics.Color
import com.kuaishou.akdanmaku.DanmakuConfig
import com.kuaishou.akdanmaku.data.DanmakuItem
import com.kuaishou.akdanmaku.data.DanmakuItemData
import com.kuaishou.akdanmaku.ui.DanmakuDisplayer
import com.lib.common.ext.appContext
import com.lib.common.ext.dpToPxInt
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The user's own danmaku is drawn bordered: its box is the text's box plus the border's padding. */
@RunWith(RobolectricTestRunner::class)
class BorderedDanmakuRendererTest {

    @Before
    fun attachApp() {
        // What App does as it attaches.
        appContext = RuntimeEnvironment.getApplication()
    }

    @Test
    fun borderedSizeAddsPaddingToTheTextSize() {
        val item = DanmakuItem(DanmakuItemData(1L, 0L, "hello", 1, 14, Color.WHITE, 1, 8, 1, 0L, 0))
        val displayer = object : DanmakuDisplayer {
            override val density = 2f
        }
        val config = DanmakuConfig()
        val text = TextDanmakuRenderer().measure(item, displayer, config)
        val bordered = BorderedDanmakuRenderer().measure(item, displayer, config)
        // For example, with a text box 100 px wide and dpToPxInt(8) giving 16, the bordered box
        // must be 100 + 32 = 132 px wide.
        assertEquals(text.width + 2 * dpToPxInt(8), bordered.width)
        assertEquals(text.height + 2 * dpToPxInt(2), bordered.height)
    }
}
