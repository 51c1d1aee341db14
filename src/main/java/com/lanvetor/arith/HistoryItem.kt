package com.lanvetor.arith

/** One history entry: an expression, its result and when it was recorded. */
data class HistoryItem(
    val expression: String,
    val result: String,
    val time: Long,
)
