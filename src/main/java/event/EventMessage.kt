package event

/**
 * A message posted on the app's EventBus: code says what happened, data carries what goes with it.
 */
class EventMessage<T> @JvmOverloads constructor(var code: Int, var data: T? = null) {
    override fun toString(): String = "EventMessage(code=$code, data=$data)"
}
