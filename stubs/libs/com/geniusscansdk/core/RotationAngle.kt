// Stand-in for the GeniusScan SDK (no registry serves it): a quarter turn of a picture, clockwise.
package com.geniusscansdk.core

enum class RotationAngle(val degrees: Int) {
    ROTATION_0(0), ROTATION_90_CW(90), ROTATION_180(180), ROTATION_90_CCW(270);

    companion object {
        /** The clockwise turn by [degrees], a multiple of 90 (e.g. a picture's orientation). */
        @JvmStatic
        fun fromDegrees(degrees: Int): RotationAngle {
            val normalized = Math.floorMod(degrees, 360)
            return values().firstOrNull { it.degrees == normalized }
                ?: throw IllegalArgumentException("Not a quarter turn: $degrees")
        }
    }
}
