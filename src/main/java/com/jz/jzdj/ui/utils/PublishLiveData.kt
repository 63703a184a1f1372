/*
 * Gives a LiveData that sends each observer only values set after it subscribed. Each observer
 * passed to observe is wrapped, setValue flags every wrapper as pending, and a wrapper forwards a
 * value only while its flag is set, clearing it. New observers get no replay and a value is not
 * delivered twice.
 */
package com.jz.jzdj.ui.utils

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

class PublishLiveData<T> : MutableLiveData<T>() {

    private val wrappers = mutableMapOf<Observer<*>, ObserverWrapper<*>>()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = ObserverWrapper(observer)
        wrappers[observer] = wrapper
        super.observe(owner, wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        @Suppress("UNCHECKED_CAST")
        val wrapper = (wrappers.remove(observer) ?: observer) as Observer<in T>
        wrappers.values.removeAll { it === wrapper }
        super.removeObserver(wrapper)
    }

    @MainThread
    override fun setValue(value: T?) {
        wrappers.values.forEach { it.pending.set(true) }

        super.setValue(value)
    }

    class ObserverWrapper<T>(private val observer: Observer<in T>) : Observer<T> {
        val pending = AtomicBoolean(false)
        override fun onChanged(t: T) {
            if (pending.compareAndSet(true, false))
                observer.onChanged(t)
        }
    }
}
