/*
 * Abstract BaseToggle subtype adding a mutable enabled flag, true by default.
 */
package common.flag

abstract class ToggleState : BaseToggle() {
    var enabled = true
}
