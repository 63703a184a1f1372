package com.jz.jzdj.log

/** The type of a tracked event, sent as its eventType: the texts that routeByEventType reads. */
enum class ActionType(val type: String) {
    EVENT_TYPE_ACTION("action"),
    EVENT_TYPE_CLICK("click"),
    EVENT_TYPE_SHOW("show"),
}
