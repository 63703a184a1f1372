package com.jz.jzdj.ui.activity.shortvideo

/**
 * A second name for RankCoverShowReporter; both share one behaviour.
 */
internal typealias RankCoverShowReporterAlt = RankCoverShowReporter
