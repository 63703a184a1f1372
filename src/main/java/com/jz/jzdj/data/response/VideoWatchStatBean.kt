package com.jz.jzdj.data.response

/**
 * One episode's play being counted: the drama, the seconds watched so far, the episode, whether
 * it is locked, the page source, whether the count still runs and the extra stat fields.
 */
data class VideoWatchStatBean(
    val theater_id: Int,
    var theater_duration: Int,
    val theater_number: Int,
    val lock: Int,
    val source: Int,
    var isPlaying: Boolean,
    var isComplete: Int = 0,
    val statMap: HashMap<String, String> = HashMap(),
)
