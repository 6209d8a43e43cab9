// Stand-in for the framework's audio player, a device that is not rebuilt: it plays no sound, only
// keeps which Playable plays, with its position and duration, and tells its listeners.
package com.thisisaim.framework.player

import media.Playable

class Player {
    var playing: Playable? = null; private set
    var position = 0L; private set
    var duration = 0L; private set
    private val listeners = mutableListOf<() -> Unit>()

    fun addListener(listener: () -> Unit) = listeners.add(listener)

    fun removeListener(listener: () -> Unit) = listeners.remove(listener)

    fun play(item: Playable?, position: Long, duration: Long) {
        playing = item
        this.position = position
        this.duration = duration
        listeners.toList().forEach { it() }
    }
}
