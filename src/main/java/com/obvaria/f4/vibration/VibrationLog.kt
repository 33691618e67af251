package com.obvaria.f4.vibration

/**
 * The vibration event handed to the native library with its sensor samples.
 */
class VibrationLog
