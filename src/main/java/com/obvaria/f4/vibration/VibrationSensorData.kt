package com.obvaria.f4.vibration

/**
 * One sensor sample ("Accelerometer" or "Gyroscope"), timestamp in microseconds since the epoch.
 */
class VibrationSensorData(
    val type: String,
    val x: Float,
    val y: Float,
    val z: Float,
    val timestamp: Long,
)
