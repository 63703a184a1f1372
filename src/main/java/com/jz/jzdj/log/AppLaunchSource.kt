package com.jz.jzdj.log

/** Where a launch came from, reported in lower case as app_from. */
enum class AppLaunchSource {
    NORMAL,
}
