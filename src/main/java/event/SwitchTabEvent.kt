package event

/**
 * Posted on the event bus to show one of MainActivity's tabs; tabType is a MainTab type.
 */
class SwitchTabEvent(val tabType: String)
