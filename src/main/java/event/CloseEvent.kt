package event

/** Posted on the event bus to close the login pages once the login is done. */
class CloseEvent
