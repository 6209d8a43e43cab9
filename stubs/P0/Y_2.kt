// Stand-in for the app framework's colour value, made from an ARGB Int (name kept as imported).
package P0

data class Y_2(val argb: Int)
