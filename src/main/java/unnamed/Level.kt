/*
 * Three levels, each holding an Int value equal to its ordinal.
 */
package unnamed

enum class Level constructor(val value: Int) {
  ZERO(0),

  ONE(1),

  TWO(2)
}
