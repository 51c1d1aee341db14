package com.lanvetor.arith

/** A unit of measure: its name, symbol and conversion factor. */
data class MeasureUnit(val name: String, val symbol: String, val factor: Double)
