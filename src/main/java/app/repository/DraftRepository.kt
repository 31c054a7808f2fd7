/*
 * Saves and removes draft sessions across five DAOs: a draft row, an optional GPS summary with its
 * points, and an optional woo summary with its jumps. Inserting writes the draft row first so the
 * id returned by insert can key the GPS and woo rows, whose own returned ids then key the point
 * and jump rows. Deleting runs the other way: points and jumps, then their summary rows, then the
 * draft row. Both public delete paths go through deleteDraftById, which loads the draft with its
 * relations before removing anything.
 */
package app.repository

import app.draft.dao.DraftGpsDao
import app.draft.dao.DraftGpsPointDao
import app.draft.dao.DraftRelationsDao
import app.draft.dao.DraftWooDao
import app.draft.dao.DraftWooJumpDao
import app.model.BigAir
import app.model.Freeride
import app.model.Freestyle
import app.model.Fused
import app.model.DraftSession as Session
import de.DraftEntity
import de.DraftGpsEntity
import de.DraftGpsPointEntity
import de.DraftWooEntity
import de.DraftWooJumpEntity
import app.draft.dao.deleteAllByIds
import app.draft.dao.deleteById
import app.draft.dao.findAll
import app.draft.dao.findById
import app.draft.dao.insert
import app.draft.dao.insertAll

class DraftRepository(
    val draftDao: DraftRelationsDao,
    val tagDao: DraftGpsDao,
    val ingredientDao: DraftGpsPointDao,
    val stepDao: DraftWooDao,
    val photoDao: DraftWooJumpDao,
) {

    suspend fun deleteDraftRecord(record: Session) {
        // Only the four session subtypes yield an id here; any other DraftSession makes error
        // throw IllegalStateException before anything is deleted.
        val id = when (record) {
            is Freeride -> record.id
            is BigAir -> record.id
            is Freestyle -> record.id
            is Fused -> record.id
            else -> error("Unknown draft $record")
        }

        deleteDraftById(id)
    }

    suspend fun deleteAllDrafts() {
        // Each draft is deleted one at a time through deleteDraftById, which reloads it by id; a
        // draft whose id is null makes !! throw, and drafts removed before that stay removed.
        draftDao.findAll().forEach { draft ->
            deleteDraftById(draft.draft.id!!)
        }
    }

    suspend fun deleteDraftById(id: Long) {
        // An unknown id throws IllegalStateException, so deleting the same id twice fails on the
        // second call.
        val draft = draftDao.findById(id) ?: error("There is no draft with $id")

        // Point rows go before the GPS row they reference; points with a null id are dropped by
        // mapNotNull and are not passed to deleteAllByIds.
        draft.gps?.let { gpsSubs ->
            ingredientDao.deleteAllByIds(gpsSubs.points.mapNotNull { it.id })
            tagDao.deleteById(gpsSubs.gps.id!!)
        }

        // Jump rows are removed before their woo row, following the same child-first order as the
        // GPS branch.
        draft.woo?.let { wooSubs ->
            photoDao.deleteAllByIds(wooSubs.jumps.mapNotNull { it.id })
            stepDao.deleteById(wooSubs.woo.id!!)
        }

        // The draft row is removed only after both optional branches, so no GPS or woo row is left
        // referring to a deleted draft.
        draftDao.deleteById(id)
    }

    /**
     * Parts are written one after another with no transaction shown here, so a failure partway
     * through leaves the earlier parts stored.
     */
    suspend fun insertDrafts(parts: List<SessionPart>) {
        parts.forEach { part ->
            val common = part.common
            // The id returned here becomes draftId on the GPS and woo rows written below.
            val draftId = draftDao.insert(
                DraftEntity(
                    createdAt = common.createdAt,
                    recordedAt = common.recordedAt,
                    duration = common.duration,
                )
            )

            part.gps?.let { gps ->
                val gpsId = tagDao.insert(
                    DraftGpsEntity(
                        draftId = draftId,
                        totalDistance = gps.totalDistance,
                        averageSpeed = gps.averageSpeed,
                        maxSpeed = gps.maxSpeed,
                    )
                )

                // Every point maps to one entity and all of them go in a single insertAll call; a
                // null speed stays null as meanSpeed.
                gps.points.map { point ->
                    DraftGpsPointEntity(
                        tagId = gpsId,
                        timestamp = point.timestamp.toTimestamp(),
                        latitude = point.latitude,
                        longitude = point.longitude,
                        altitude = point.altitude.toDouble(),
                        meanSpeed = point.speed?.toDouble(),
                        course = point.course.toDouble(),
                        horizontalAccuracy = point.horizontalAccuracy,
                        verticalAccuracy = point.verticalAccuracy
                    )
                }.let { ingredientDao.insertAll(it) }
            }

            part.woo?.let { woo ->
                val wooId = stepDao.insert(
                    DraftWooEntity(
                        draftId = draftId,
                        wooId = woo.id,
                        mode = woo.mode.value,
                        firmwareVersion = woo.firmwareVersion.toVersionString(),
                        numberOfAirs = woo.numberOfAirs,
                        maxAirtime = woo.maxAirtime.toDouble(),
                        highestAir = woo.highestAir,
                        maxGforce = woo.maxGforce,
                    )
                )

                // Rotations are joined with commas, so a list of 1 and 2 is stored as "1,2"; a
                // null landing is stored as null, otherwise as its serializedName.
                woo.jumps.map { jump ->
                    DraftWooJumpEntity(
                        wooId = wooId,
                        timestamp = jump.timestamp,
                        relativeTimestampHundredths = jump.relativeTimestampHundredths,
                        relativeCreated = jump.relativeCreated,
                        height = jump.height,
                        heightError = jump.heightError.toDouble(),
                        airtime = jump.airtime,
                        hPower = jump.hPower.toDouble(),
                        rotations = jump.rotations.joinToString(separator = ","),
                        pop = jump.pop,
                        crashVelocity = jump.crashVelocity.toDouble(),
                        crashPower = jump.crashPower.toDouble(),
                        plNoise = jump.plNoise,
                        somCategory = jump.somCategory,
                        trickResult = jump.trickResult,
                        score = jump.score.toDouble(),
                        landing = jump.landing?.serializedName,
                        qhData = jump.qhData,
                        rawData = jump.rawData,
                        firmwareVersion = jump.firmwareVersion,
                        firmwareModel = jump.firmwareModel,
                        battery = jump.battery,
                        temperature = jump.temperature,
                    )
                }.let { photoDao.insertAll(it) }
            }
        }
    }
}
