package common.flag

/** The base of the app's on/off states; [ToggleState] adds the flag itself. */
abstract class BaseToggle
