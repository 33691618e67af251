package unnamed

/** a.ShadowLayout's level (its `level` attribute's enum, by ordinal): picks the shadow's theme attributes. */
enum class ShadowLevel { LOW, MEDIUM, HIGH }

/** The sides of a.ShadowLayout that carry a shadow. */
data class ShadowSides(val left: Boolean, val top: Boolean, val right: Boolean, val bottom: Boolean)
