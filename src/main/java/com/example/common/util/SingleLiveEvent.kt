package com.example.common.util

/**
 * Creates a [SingleLiveEvent] that carries no payload.
 */
fun SingleLiveEvent() = SingleLiveEvent<Unit>()
