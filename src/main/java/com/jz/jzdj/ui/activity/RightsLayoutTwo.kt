package com.jz.jzdj.ui.activity

// Resolves the item layout registered for a model type.
internal fun RightsLayoutTwo(layout: Int): Any.(Int) -> Int = { layout }
