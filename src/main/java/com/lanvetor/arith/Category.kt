package com.lanvetor.arith

/** A unit category: its name and the units converted within it. */
data class Category(val name: String, val units: List<MeasureUnit>)
