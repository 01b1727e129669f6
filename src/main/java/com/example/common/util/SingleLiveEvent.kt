package com.example.common.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData whose value is delivered once: observers are not told again on re-subscription.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

    /** For the payload-less events (all of them SingleLiveEvent<Unit>): observers get Unit, not null. */
    @Suppress("UNCHECKED_CAST")
    fun call() {
        value = Unit as T
    }
}

/**
 * Creates a [SingleLiveEvent] that carries no payload.
 */
fun SingleLiveEvent() = SingleLiveEvent<Unit>()
