package de.selmevio.core.extensions

// Rounds the value to two decimal places.
fun Float.twoPlaceDecimal(): Double {
    val decimalPlaces = 2
    var multiplicationValue = 1.0
    for (i in 0 until decimalPlaces) {
        multiplicationValue *= 10.0
    }
    return Math.rint(this * multiplicationValue) / multiplicationValue
}

// Rounds the value to two decimal places.
fun Double.twoPlaceDecimal(): Double {
    val decimalPlaces = 2
    var multiplicationValue = 1.0
    for (i in 0 until decimalPlaces) {
        multiplicationValue *= 10.0
    }
    // rint rounds halves to even: 1.125 times 100 is 112.5, giving 112, so 1.12.
    return Math.rint(this * multiplicationValue) / multiplicationValue
}
