// Obfuscated names over the served EventBus (org.greenrobot:eventbus): c_2.c() is the default bus,
// j registers, l unregisters, f posts; j_2 is its Subscribe annotation.
package m0.a.a

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

typealias j_2 = Subscribe

object c_2 {
    @JvmStatic
    fun c() = this

    fun j(subscriber: Any) = EventBus.getDefault().register(subscriber)

    fun l(subscriber: Any) = EventBus.getDefault().unregister(subscriber)

    fun f(event: Any) = EventBus.getDefault().post(event)
}
