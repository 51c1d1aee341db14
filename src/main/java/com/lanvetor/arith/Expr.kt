package com.lanvetor.arith

import java.math.BigDecimal
import java.math.BigInteger
import java.math.MathContext
import java.math.RoundingMode
import java.util.Locale
import kotlin.math.E
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.asin
import kotlin.math.atan
import kotlin.math.cbrt
import kotlin.math.cos
import kotlin.math.cosh
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.log10
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sinh
import kotlin.math.sqrt
import kotlin.math.tan
import kotlin.math.tanh

/**
 * Pure calculator parser/evaluator. Grammar:
 *
 *   expr  := term (('+'|'-') term)*
 *   term  := unary (('*'|'/') unary | unary)*     // bare unary = implicit multiplication
 *   unary := ('-'|'+') unary | postfix
 *   postfix := power ('!' | '%')*
 *   power := atom ('^' unary)?           // right-assoc, binds under unary minus: -2^2 = -4
 *   atom  := number | const | fn '(' expr ')' | fn unary | '(' expr ')'
 *
 * atom is a number/constant/parenthesised group or a function call. ^ sits between unary
 * and atom so -2^2 = -4 (the minus applies to the result) and 2^-3 works (the exponent is
 * a unary expression); ^ is right-associative. Trig is degree-mode by default.
 */
object Expr {
    const val ERROR = "Error"
    const val DIV_ZERO = "Can't divide by zero"

    enum class AngleMode { DEG, RAD }

    // Thousands grouping, on by default: results show as e.g. 1,234,567.
    @JvmStatic @Volatile var grouping = true

    /** Inserts thousands separators into a result string, handling the leading minus and any
     *  decimal part; scientific-notation strings ("1.234E15") are left untouched. */
    fun group(s: String): String {
        if (!grouping || 'E' in s || s == ERROR) return s
        val neg = s.startsWith("-")
        val body = if (neg) s.substring(1) else s
        val dot = body.indexOf('.')
        val intPart = if (dot >= 0) body.substring(0, dot) else body
        val frac = if (dot >= 0) body.substring(dot) else ""
        val grouped = buildString {
            intPart.forEachIndexed { i, c ->
                if (i > 0 && (intPart.length - i) % 3 == 0) append(',')
                append(c)
            }
        }
        return (if (neg) "-" else "") + grouped + frac
    }

    sealed class Tok {
        data class Num(val v: Double) : Tok()
        data class Const(val v: Double) : Tok()
        data class Op(val c: Char) : Tok()
        object LP : Tok(); object RP : Tok()
        data class Fn(val name: String) : Tok()
    }

    /**
     * Longer names must come before their prefixes (sinh before sin, asin before sin's position),
     * because the first startsWith match wins; otherwise "sinh" would tokenize as sin then fail on
     * h.
     */
    private val functions = listOf("asin", "acos", "atan", "sinh", "cosh", "tanh", "sin", "cos", "tan", "ln", "log", "sqrt", "abs", "cbrt")

    /**
     * Normalizes an input string: maps decorative/typographic characters (the √
     * key, ² key, ×, ÷, a unicode minus, en-dash) to plain ASCII the tokenizer understands.
     */
    fun normalize(s: String): String = s
        .replace('×', '*').replace('÷', '/')
        .replace('−', '-').replace('–', '-')
        .replace("√", "sqrt")
        .replace("²", "^2")

    /** Returns a result string (plain decimal where possible, e.g. 0.1+0.2 → "0.3") or an error message. */
    fun format(d: Double): String {
        if (d.isNaN() || d.isInfinite()) return ERROR
        if (d == 0.0) return "0"
        // Large/tiny magnitudes use scientific notation, rounded to fit the width.
        if (abs(d) >= 1e15 || abs(d) < 1e-9) {
            val sci = BigDecimal(d).round(MathContext(10, RoundingMode.HALF_UP))
            // Parsing the exponent with toInt drops the '+' and leading zeros. For 1.5e20,
            // "1.500000000E+20" becomes "1.5E20".
            return String.format(Locale.US, "%.9E", sci)
                .split("E").let { it[0].trimEnd('0').trimEnd('.') + "E" + it[1].toInt() }
        }
        // Round to ~12 significant digits, or to the whole integer part where it is longer, then
        // emit plain text (no rounded-up E-notation like 9E+1).
        val rounded = BigDecimal(d).let { it.round(MathContext(maxOf(12, it.precision() - it.scale()), RoundingMode.HALF_UP)) }
        val norm = if (rounded.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else rounded.stripTrailingZeros()
        // Plain output prevents E-notation from stripped zeros, so 100 prints as "100", not
        // "1E+2".
        return norm.toPlainString()
    }

    private fun tokenize(src: String): List<Tok> {
        val s = normalize(src)
        val out = ArrayList<Tok>()
        var i = 0
        while (i < s.length) {
            val c = s[i]
            when {
                // Spaces are dropped entirely, so "1 2" becomes two numbers multiplied implicitly,
                // giving 2.
                Character.isWhitespace(c) || Character.isSpaceChar(c) -> i++
                c.isDigit() || c == '.' -> {
                    var j = i
                    while (j < s.length && (s[j].isDigit() || s[j] == '.')) j++
                    // Optional scientific-notation exponent: e.g. 1.5E10, 2E-3, 3E+2.
                    // Only consume it if it's well-formed (digits, optional sign, digits).
                    if (j < s.length && s[j] == 'E') {
                        var k = j + 1
                        // A bare or malformed exponent such as "2E" or "2E-" is left unconsumed;
                        // the E then reaches the letter branch, matches no function and raises an
                        // error.
                        val hasDigitsAfterSign = k < s.length && (s[k].isDigit() || ((s[k] == '-' || s[k] == '+') && k + 1 < s.length && s[k + 1].isDigit()))
                        if (hasDigitsAfterSign) {
                            k = if (s[k] == '-' || s[k] == '+') j + 2 else j + 1
                            while (k < s.length && s[k].isDigit()) k++
                            j = k
                        }
                    }
                    val t = s.substring(i, j)
                    if (t == "." || t.count { it == '.' } > 1) throw CalcException(ERROR)
                    out.add(Tok.Num(t.toDouble()))
                    i = j
                }
                c == 'π' -> { out.add(Tok.Const(PI)); i++ }
                // Only lowercase e stands for Euler's number, and only when no letter follows, so
                // 2e is 2×e; an uppercase E after digits is read above as an exponent.
                c == 'e' && !(i + 1 < s.length && s[i + 1].isLetter()) -> { out.add(Tok.Const(E)); i++ }
                c == '(' -> { out.add(Tok.LP); i++ }
                c == ')' -> { out.add(Tok.RP); i++ }
                c in "+-*/^!%" -> { out.add(Tok.Op(c)); i++ }
                c.isLetter() -> {
                    val fn = functions.firstOrNull { s.startsWith(it, i) }
                    if (fn != null) { out.add(Tok.Fn(fn)); i += fn.length }
                    else if (s.startsWith("pi", i)) { out.add(Tok.Const(PI)); i += 2 }
                    else throw CalcException(ERROR)
                }
                else -> throw CalcException(ERROR)
            }
        }
        return out
    }

    fun evaluate(input: String, mode: AngleMode = AngleMode.DEG): Double {
        val toks = tokenize(input)
        if (toks.isEmpty()) throw CalcException(ERROR)
        val p = Parser(toks, mode)
        val r = p.parseExpr()
        // Leftover tokens, such as the stray ')' in "2)", mean the input was not fully parsed.
        if (p.p != toks.size) throw CalcException(ERROR)
        if (r.isNaN()) throw CalcException(ERROR)
        // Overflow like 10^400 or 0^-1 gives Infinity without passing through the '/' zero check.
        if (r.isInfinite()) throw CalcException(ERROR)
        return r
    }

    class Parser(val toks: List<Tok>, val mode: AngleMode) {
        var p = 0
        fun peek(): Tok? = toks.getOrNull(p)
        fun next(): Tok = toks[p++]

        fun parseExpr(): Double {
            var v = parseTerm()
            while (true) {
                val t = peek()
                if (t is Tok.Op && (t.c == '+' || t.c == '-')) {
                    next()
                    val start = p
                    var r = parseTerm()
                    // If the right operand ended with '%', treat it as a percentage OF the left
                    // running total: 200+10% = 200 + 200*0.10 = 220. In a product/power or a
                    // parenthesised operand, % keeps its literal divide-by-100 meaning.
                    if (endedWithPercent(start)) r = r * v
                    v = if (t.c == '+') v + r else v - r
                } else return v
            }
        }

        /** True when the term from `start` to the current position ends with a percent
         *  token and contains no '*', '/' or '^' operator — i.e. a lone percentage operand. */
        private fun endedWithPercent(start: Int): Boolean {
            // The slice covers exactly the tokens consumed by the right-hand term. A parenthesised
            // operand such as (10%) ends with RP, so it stays a literal divide-by-100. Subtraction
            // works the same way: 200-10% = 180.
            val slice = toks.subList(start, p)
            if (slice.size < 2) return false
            val last = slice.last()
            if (!(last is Tok.Op && last.c == '%')) return false
            return slice.none { it is Tok.Op && (it.c == '*' || it.c == '/' || it.c == '^') }
        }

        fun parseTerm(): Double {
            var v = parseUnary()
            while (true) {
                val t = peek()
                when {
                    t is Tok.Op && (t.c == '*' || t.c == '/') -> {
                        next()
                        val r = parseUnary()
                        if (t.c == '/') {
                            if (r == 0.0) throw CalcException(DIV_ZERO)
                            v /= r
                        } else v *= r
                    }
                    // implicit multiplication: 2π, 2(3), 2sin(30)
                    t is Tok.Num || t is Tok.Const || t is Tok.LP || t is Tok.Fn -> v *= parseUnary()
                    else -> return v
                }
            }
        }

        // Postfix operators applied to a power: ! (factorial) and % (percent: /100).
        fun parsePostfix(): Double {
            var v = parsePower()
            while (true) {
                val t = peek()
                if (t is Tok.Op && t.c == '!') { next(); v = factorial(v) }
                else if (t is Tok.Op && t.c == '%') { next(); v /= 100.0 }
                else return v
            }
        }

        /**
         * Exponentiation: an atom base, then ^ followed by a *unary* exponent. Using
         * parseUnary (not parsePower) for the exponent makes ^ bind tighter than unary minus
         * — so -2^2 = -(2^2) = -4 — and lets 2^-3 work by consuming the sign on the exponent.
         * It recursing on parseUnary makes the operator right-associative (2^3^2 = 2^(3^2)).
         */
        fun parsePower(): Double {
            var b = parseAtom()
            val t = peek()
            // The exponent goes through parseUnary, which includes postfix operators, so 2^3! =
            // 2^6 = 64 and 2^50% = 2^0.5.
            if (t is Tok.Op && t.c == '^') { next(); b = b.pow(parseUnary()) }
            return b
        }

        fun parseUnary(): Double {
            val t = peek()
            if (t is Tok.Op && t.c == '-') { next(); return -parseUnary() }
            if (t is Tok.Op && t.c == '+') { next(); return parseUnary() }
            return parsePostfix()
        }

        fun parseAtom(): Double {
            val t = peek() ?: throw CalcException(ERROR)
            return when (t) {
                is Tok.Num -> { next(); t.v }
                is Tok.Const -> { next(); t.v }
                is Tok.LP -> {
                    next()
                    val v = parseExpr()
                    // A missing closing parenthesis is accepted, so "(2+3" evaluates to 5.
                    if (peek() is Tok.RP) next()
                    v
                }
                is Tok.Fn -> {
                    next()
                    val arg = if (peek() is Tok.LP) {
                        next()
                        val v = parseExpr()
                        if (peek() is Tok.RP) next()
                        v
                    } else {
                        // Without parentheses a function takes a single unary operand.
                        parseUnary()
                    }
                    applyFn(t.name, arg)
                }
                else -> throw CalcException(ERROR)
            }
        }

        private fun toRad(x: Double) = if (mode == AngleMode.DEG) Math.toRadians(x) else x
        private fun fromRad(x: Double) = if (mode == AngleMode.DEG) Math.toDegrees(x) else x

        private fun applyFn(name: String, x: Double): Double = when (name) {
            "sin" -> {
                // Math.toRadians(180) is inexact, so sin would give about 1.2E-16 instead of 0;
                // whole multiples of 180 are pinned to an exact zero.
                if (mode == AngleMode.DEG && x % 180.0 == 0.0) 0.0
                else sin(toRad(x))
            }
            "cos" -> {
                // This also covers 270 and -90, because (-90-90) % 180 is -0.0, which compares
                // equal to 0.0.
                if (mode == AngleMode.DEG && (x - 90.0) % 180.0 == 0.0) 0.0
                else cos(toRad(x))
            }
            "tan" -> {
                // At 90 + k·180 the true value is undefined, while tan of the inexact radian value
                // would return a huge finite number.
                if (mode == AngleMode.DEG && (x - 90.0) % 180.0 == 0.0) throw CalcException(ERROR)
                if (mode == AngleMode.DEG && x % 180.0 == 0.0) 0.0
                else tan(toRad(x))
            }
            "asin" -> { if (x < -1 || x > 1) throw CalcException(ERROR); fromRad(asin(x)) }
            "acos" -> { if (x < -1 || x > 1) throw CalcException(ERROR); fromRad(acos(x)) }
            "atan" -> fromRad(atan(x))
            "ln" -> { if (x <= 0) throw CalcException(ERROR); ln(x) }
            "log" -> { if (x <= 0) throw CalcException(ERROR); log10(x) }
            "sqrt" -> { if (x < 0) throw CalcException(ERROR); sqrt(x) }
            "abs" -> abs(x)
            "cbrt" -> cbrt(x)
            "sinh" -> sinh(x)
            "cosh" -> cosh(x)
            "tanh" -> tanh(x)
            else -> throw CalcException(ERROR)
        }

        private fun factorial(x: Double): Double {
            if (x < 0 || x != floor(x)) throw CalcException(ERROR)
            // 170! ≈ 7.3E306 is the largest factorial that fits in a Double; 171! overflows.
            if (x > 170) throw CalcException(ERROR) // overflow → treat as error
            var r = 1.0
            var i = 2.0
            // For 0 and 1 the loop never runs, giving 1.
            while (i <= x) { r *= i; i += 1.0 }
            return r
        }
    }
}
