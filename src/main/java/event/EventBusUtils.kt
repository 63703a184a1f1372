package event

import org.greenrobot.eventbus.EventBus

/**
 * The app's EventBus access: pages register for their @Subscribe methods, and messages go to the
 * default bus.
 */
object EventBusUtils {
    @JvmStatic
    fun register(subscriber: Any) {
        val bus = EventBus.getDefault()
        if (!bus.isRegistered(subscriber)) bus.register(subscriber)
    }

    @JvmStatic
    fun unregister(subscriber: Any) {
        val bus = EventBus.getDefault()
        if (bus.isRegistered(subscriber)) bus.unregister(subscriber)
    }

    @JvmStatic
    fun post(event: EventMessage<out Any?>) {
        EventBus.getDefault().post(event)
    }

    @JvmStatic
    fun sendEvent(event: EventMessage<out Any?>) = post(event)
}
