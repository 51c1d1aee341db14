package com.lanvetor.arith

/** An expression that can't be evaluated; the message is shown in the preview. */
class CalcException(message: String) : Exception(message)
