package app.ride

import app.competition.crashPower
import app.competition.crashVelocity
import app.competition.pop
import app.competition.rotations
import app.model2.Air
import app.model2.DateHelpers
import jump.JumpSummary
import jump.RawJump

/**
 * A jump the sensor measured while riding, in the form the live-jump call sends it: read as the drafts saver reads a
 * downloaded jump (its timestamps, height and error, airtime, powers, rotations, pop and the sensor's firmware).
 */
fun RawJump.toLiveAir(): Air {
    val summary = JumpSummary()
    summary.populateFrom(this)
    return Air(
        timestamp = summary.timestamp,
        timestampHundredths = summary.rawTimestamp,
        airtime = summary.airTime,
        crashPower = summary.crashPower,
        created = DateHelpers.now().timeInMillis,
        height = summary.maxHeight,
        heightError = summary.heightError,
        hPower = summary.maxHorPower,
        score = null,
        tag = null,
        rotations = summary.rotations.toList(),
        pop = summary.pop,
        crashVelocity = summary.crashVelocity,
        plNoise = null,
        somCategory = null,
        trickResult = null,
        landing = null,
        run = null,
        askFeedback = null,
        rotationScore = null,
        airTimeScore = null,
        landingScore = null,
        stanceScore = null,
        trickFeedback = null,
        stance = null,
        qhData = null,
        rawData = null,
        boardAngle = null,
        carve = null,
        carveVelocity = null,
        jumpGraph = null,
        takeoffSpeed = null,
        jumpDistance = null,
        gps = null,
        firmwareVersion = summary.date.toVersionString(),
        firmwareModel = null,
        battery = null,
        temperature = null,
    )
}
