/*
 * Lifecycle-bound LiveData observation helpers for BaseActivity and BaseFragment, in plain and
 * Event-wrapped forms. Each one registers with the activity itself or with the fragment's view
 * lifecycle, and passes only non-null values to the callback.
 */
package com.cydabex.app.utils.ext

import androidx.lifecycle.LiveData
import com.cydabex.app.base.BaseActivity
import com.cydabex.app.base.BaseFragment
import com.cydabex.app.utils.Event
import com.cydabex.app.utils.LiveDataObserver

fun <T> BaseActivity.observeEvent(
    liveData: LiveData<Event<T>>,
    eventObserver: (T) -> Unit
) {
    liveData.observe(this, LiveDataObserver {
        it?.run {
            eventObserver(this)
        }
    })
}

fun <T> BaseFragment.observeFragmentEvent(
    liveData: LiveData<Event<T>>,
    eventObserver: (T) -> Unit
) {
    // viewLifecycleOwner exists only while the fragment has a view, so call this from
    // onViewCreated or later. The observer is removed when that view is destroyed.
    liveData.observe(viewLifecycleOwner, LiveDataObserver {
        it?.run {
            eventObserver(this)
        }
    })
}

fun <T> BaseActivity.observeActivity(liveData: LiveData<T>, observer: (T) -> Unit) {
    liveData.observe(this) {
        it?.run {
            observer(this)
        }
    }
}

fun <T> BaseFragment.observeFragment(liveData: LiveData<T>, observer: (T) -> Unit) {
    liveData.observe(viewLifecycleOwner) {
        it?.run {
            observer(this)
        }
    }
}

/**
 * JvmName is needed because each extension compiles to a static method with the receiver as its
 * first parameter, which is the same signature as this wrapper.
 */
@JvmName("observeEventOf")
fun <T> observeEvent(owner: BaseActivity, liveData: LiveData<Event<T>>, eventObserver: (T) -> Unit) = owner.observeEvent(liveData, eventObserver)
@JvmName("observeFragmentEventOf")
fun <T> observeFragmentEvent(owner: BaseFragment, liveData: LiveData<Event<T>>, eventObserver: (T) -> Unit) = owner.observeFragmentEvent(liveData, eventObserver)
@JvmName("observeActivityOf")
fun <T> observeActivity(owner: BaseActivity, liveData: LiveData<T>, observer: (T) -> Unit) = owner.observeActivity(liveData, observer)
@JvmName("observeFragmentOf")
fun <T> observeFragment(owner: BaseFragment, liveData: LiveData<T>, observer: (T) -> Unit) = owner.observeFragment(liveData, observer)
