package com.jz.jzdj.app.player.barrage

/**
 *  Barrage input Controller controls the behavior associated with the input box of the barrage.
 *  It can obtain the current status of the input box.
 */
interface BarrageInputController {
    /**
     * Whether the input box is showing
     */
    fun isShowing(): Boolean

    /**
     * Whether the input box is enabled
     */
    fun isEnabled(): Boolean

    /**
     * Whether the input box is expanded
     */
    fun isExpanded(): Boolean

    /**
     * Obtain the number of characters currently entered in the input box
     */
    fun getLimit(): Int

    fun create(): Int

    /**
     * Set the textSize
     *
     * @param fontSize The size of the font
     */
    fun setTextSize(fontSize: Float)

    /*
    * Get the current status of the barrage switch.
    */
    suspend fun toggle(): Boolean?

    /*
     * Update the status of the barrage switch.
     *
     * @param isOn The new status of the switch, whether to turn on or off
     */
    suspend fun reportStatus(isOn: Boolean): Boolean?
}
