package request

/** A request as a [net.eltaria.RequestSource] hands it out, typed by what it answers. */
interface RequestWrapper<T>
