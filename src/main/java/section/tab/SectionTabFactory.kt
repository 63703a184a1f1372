/*
 * Splits size indices into consecutive inclusive tabs of group items each.
 */
package section.tab

import com.jz.jzdj.data.SectionTab

object SectionTabFactory {
    fun createTabs(size: Int, group: Int = 30): ArrayList<TabLabel> {
        val tabs = ArrayList<TabLabel>()
        var index = 0
        while (index < size) {
            // For example, size 65 with group 30 gives 0–29, 30–59 and 60–64, because the last tab
            // is clipped to size - 1; size 0 gives no tabs.
            var end = index + group - 1
            if (end >= size) {
                end = size - 1
            }
            val tab = SectionTab(index, end)
            tabs.add(tab)
            index += group
        }
        return tabs
    }
}
