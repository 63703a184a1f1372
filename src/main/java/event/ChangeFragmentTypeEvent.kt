package event

/**
 * Posted on the event bus to show the MainActivity tab of that type; a null type changes nothing.
 */
class ChangeFragmentTypeEvent(val fragmentType: String?)
