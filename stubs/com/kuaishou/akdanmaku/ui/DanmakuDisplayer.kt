// Replacement for the danmaku library (not served): what a renderer knows of the view it draws for.
package com.kuaishou.akdanmaku.ui

interface DanmakuDisplayer {
    val density: Float
}
