package com.jz.jzdj.app.widget.um

/** The one-key login page styles. */
class Constant {
    @Suppress("ClassName")
    enum class UI_TYPE {
        DIALOG_PORT,
        CUSTOM_XML,
    }
}
