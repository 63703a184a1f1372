/*
 * Pairs a help-center title with its url and prints them under a custom toString label.
 */
package app.vip

data class HelpCenterMsgVm(val title: String, val url: String) {
    override fun toString(): String {
        return "VipHelpCenterMsgVM(title=$title, url=$url)"
    }
}
