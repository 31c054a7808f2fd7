package com.zalbevio.woo.feature.riders

import app.rider.ranking.RankAdapter
import app.rider.ranking.RankListener

/** The riders list's adapter; [isLeaderboard] lists positions with their scores, not kites. */
fun RankAdapter(listener: RankListener, isLeaderboard: Boolean): RankAdapter = RankAdapter(listener, !isLeaderboard)

/** Opens the rider's profile. */
fun app.util.convert.AppUtils.Companion.openRider(context: android.content.Context?, id: app.model2.Id?) = openProfileForUser(context, id)
