/*
 * Runs the main calculator screen by keeping the expression as display text in one buffer that
 * every key handler edits. Each edit ends in render(), which shows the text and a live preview by
 * closing open parentheses and evaluating through Expr. evaluate() replaces the buffer with the
 * formatted result and sets justEvaluated. Later key presses read that flag to decide whether to
 * start fresh or build on the result. The buffer, the flag and the angle mode are saved across
 * configuration changes, while memory, angle mode and display settings live in Prefs and answers
 * go to HistoryStore.
 */
package com.lanvetor.arith

import android.animation.ValueAnimator
import android.content.ClipData
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextPaint
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvetor.arith.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding
    internal lateinit var history: HistoryStore
    private lateinit var prefs: Prefs

    /** The expression being edited, exactly as displayed (− for minus, etc.). */
    private val sb = StringBuilder()
    /** True once the user has pressed = and we are showing a result. */
    private var justEvaluated = false
    /** Original text sizes — captured once from the layout. */
    private val exprSizeSp by lazy {
        binding.textExpression.textSize / resources.displayMetrics.scaledDensity
    }
    private val previewSizeSp by lazy {
        binding.textPreview.textSize / resources.displayMetrics.scaledDensity
    }

    /**
     * Most recent answer for the Ans key, seeded from the first history entry at startup and
     * replaced on every successful evaluation.
     */
    private var lastAnswer: String? = null
    private var angleMode = Expr.AngleMode.DEG
    /**
     * When set, the trig, ln and log keys insert their inverse functions, and the labels change to
     * match.
     */
    private var inverse = false
    private var sciVisible = false

    companion object {
        /**
         * Maximum buffer length. Only typeDigit enforces it.
         */
        const val MAX_LEN = 200

        /**
         * Static entry points that take the activity as an explicit argument so separate listener
         * classes can reach its private members.
         */
        @JvmStatic fun onClearLongClick(activity: MainActivity, view: View): Boolean {
            Haptics.tap(view); activity.clearAll(); return true
        }

        @JvmStatic fun onPreviewLongClick(activity: MainActivity, view: View): Boolean {
            activity.copyText(activity.binding.textPreview.text.toString()); return true
        }

        /**
         * After a result, a long press copies the shown answer; while editing it pastes instead.
         */
        @JvmStatic fun onPasteLongClick(activity: MainActivity, view: View): Boolean {
            if (activity.justEvaluated) activity.copyText(activity.binding.textPreview.text.toString())
            else activity.pasteInto()
            return true
        }

        @JvmStatic fun onCopyClick(activity: MainActivity, view: View) {
            Haptics.tap(view)
            val b = activity.binding
            // Copies the preview when it has text, which is the result or live value, and
            // otherwise the expression line.
            val text = if (b.textPreview.text.isNotEmpty())
                b.textPreview.text.toString() else b.textExpression.text.toString()
            activity.copyText(text)
        }

        @JvmStatic fun onPasteClick(activity: MainActivity, view: View) {
            Haptics.tap(view)
            activity.pasteInto()
        }

        @JvmStatic fun onClearHistoryClick(activity: MainActivity, dialog: BottomSheetDialog, view: View) {
            MaterialAlertDialogBuilder(activity)
                .setMessage(R.string.clear_history_q)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.clear, DialogClickHandler(activity, 0, dialog))
                .show()
        }

        /**
         * Runs only after the confirm dialog's positive button, and closes the history sheet
         * because its list is now stale.
         */
        @JvmStatic fun onClearHistoryConfirmed(
            activity: MainActivity, dialog: BottomSheetDialog, d: DialogInterface, which: Int,
        ) {
            activity.history.clear(); dialog.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        history = HistoryStore(this)
        prefs = Prefs(this)
        // Display settings are pushed into shared static state before any rendering so the first
        // render uses them.
        Haptics.enabled = prefs.haptics
        Expr.grouping = prefs.grouping
        angleMode = if (prefs.angleMode == "RAD") Expr.AngleMode.RAD else Expr.AngleMode.DEG
        // The angle mode from prefs is applied first, then replaced by the saved instance value
        // when one exists.
        lastAnswer = history.all().firstOrNull()?.result

        // Restore in-progress state.
        savedInstanceState?.let {
            sb.append(it.getString("expr", ""))
            justEvaluated = it.getBoolean("just", false)
            angleMode = if (it.getString("mode") == "RAD") Expr.AngleMode.RAD else Expr.AngleMode.DEG
            sciVisible = it.getBoolean("sci", false)
        }
        // Landscape forces the scientific panel on, whatever was saved.
        if (resources.configuration.orientation ==
            android.content.res.Configuration.ORIENTATION_LANDSCAPE) sciVisible = true

        applySciVisibility()
        wireKeys()

        // A restored result is redrawn directly, because render() does nothing while justEvaluated
        // is set. The buffer holds the result with display minus signs, converted back to ASCII
        // before grouping.
        if (justEvaluated) {
            val raw = sb.toString().replace("−", "-")
            binding.textExpression.text = savedInstanceState?.getString("formula") ?: ""
            binding.textPreview.text = Expr.group(raw)
            setResultMode(true)
        } else {
            render()
        }
    }

    override fun onResume() {
        super.onResume()
        // Settings may have changed while we were away.
        Haptics.enabled = prefs.haptics
        // The preview is rebuilt only when the grouping setting actually changed. A result is
        // regrouped from the buffer, and an expression is re-rendered.
        if (Expr.grouping != prefs.grouping) {
            Expr.grouping = prefs.grouping
            if (justEvaluated) binding.textPreview.text =
                Expr.group(sb.toString().replace("−", "-")) else render()
        }
        if (prefs.keepScreenOn) window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        else window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("expr", sb.toString())
        // The formula is stored only in result mode. Otherwise the expression line is rebuilt from
        // the buffer by render().
        outState.putString("formula", if (justEvaluated) binding.textExpression.text.toString() else "")
        outState.putBoolean("just", justEvaluated)
        outState.putString("mode", angleMode.name)
        outState.putBoolean("sci", sciVisible)
    }

    // ---- Key wiring ------------------------------------------------------

    private fun wireKeys() {
        // Basic grid
        listOf(
            binding.key0 to "0", binding.key1 to "1", binding.key2 to "2",
            binding.key3 to "3", binding.key4 to "4", binding.key5 to "5",
            binding.key6 to "6", binding.key7 to "7", binding.key8 to "8",
            binding.key9 to "9",
        ).forEach { (v, d) -> key(v) { typeDigit(d) } }

        key(binding.keyDot) { typeDot() }
        key(binding.keyAdd) { typeOp("+") }
        key(binding.keySub) { typeOp("−") }
        key(binding.keyMul) { typeOp("×") }
        key(binding.keyDiv) { typeOp("÷") }
        key(binding.keyPct) { typePostfix("%") }
        key(binding.keyParen) { typeParen() }
        key(binding.keyClear) { clearAll() }
        key(binding.keyNeg) { toggleSign() }
        key(binding.keyEquals) { evaluate() }
        key(binding.keyBackspace) { backspace() }
        binding.keyBackspace.setOnLongClickListener(LongClickHandler(this, 0))

        key(binding.btnHistory) { showHistory() }
        key(binding.btnConverter) { startActivity(Intent(this, ConverterActivity::class.java)) }
        key(binding.btnTip) { startActivity(Intent(this, TipActivity::class.java)) }
        key(binding.btnSci) {
            sciVisible = !sciVisible
            applySciVisibility()
        }
        key(binding.btnSettings) { startActivity(Intent(this, SettingsActivity::class.java)) }

        // Scientific panel
        val s = binding.sci
        // Toggling the angle mode saves it to prefs and re-renders, because trig values in the
        // live preview depend on it.
        key(s.keyRadDeg) {
            angleMode = if (angleMode == Expr.AngleMode.DEG) Expr.AngleMode.RAD else Expr.AngleMode.DEG
            prefs.angleMode = angleMode.name
            renderSciLabels(); render()
        }
        key(s.keyInv) { inverse = !inverse; renderSciLabels() }

        key(s.keySin) { typeFn(if (inverse) "asin(" else "sin(") }
        key(s.keyCos) { typeFn(if (inverse) "acos(" else "cos(") }
        key(s.keyTan) { typeFn(if (inverse) "atan(" else "tan(") }
        key(s.keyLn) { typeFn(if (inverse) "e^(" else "ln(") }
        key(s.keyLog) { typeFn(if (inverse) "10^(" else "log(") }
        key(s.keySqrt) { typeFn("√(") }
        key(s.keySquare) { typePostfix("²") }
        key(s.keyPow) { typeOp("^") }
        key(s.keyPi) { typeConst("π") }
        key(s.keyE) { typeConst("e") }
        key(s.keyFact) { typePostfix("!") }
        key(s.keyRecip) { typeReciprocal() }
        key(s.keyAbs) { typeFn("abs(") }

        // Clearing memory also refreshes the labels so the MR key loses its selected state.
        key(s.keyMc) { prefs.memory = null; renderSciLabels(); toast(R.string.memory_cleared) }
        key(s.keyMr) {
            val m = prefs.memory
            if (m == null) toast(R.string.memory_empty) else insertValue(m)
        }
        key(s.keyMplus) { memoryAdd(1.0) }
        key(s.keyMminus) { memoryAdd(-1.0) }
        // Ans does nothing until some answer exists.
        key(s.keyAns) { lastAnswer?.let { insertValue(it) } }

        renderSciLabels()

        // Long-press shortcuts.
        binding.textPreview.setOnLongClickListener(LongClickHandler(this, 1))
        binding.textExpression.setOnLongClickListener(LongClickHandler(this, 2))
        binding.btnCopy.setOnClickListener(MainClickHandler(this, 0))
        binding.btnPaste.setOnClickListener(MainClickHandler(this, 1))
    }

    /**
     * Every key gives haptic feedback before its action runs.
     */
    private fun key(view: View, action: () -> Unit) {
        view.setOnClickListener {
            Haptics.tap(it)
            action()
        }
    }

    // ---- Input handling --------------------------------------------------

    private fun startFreshIfNeeded() {
        // Digits, dot, parenthesis, functions, constants, pasted text and stored values start a
        // new expression after a result. Operators and postfixes instead continue from it.
        if (justEvaluated) {
            sb.clear()
            justEvaluated = false
            setResultMode(false)
        }
    }

    /** The numeric token currently being typed (from the end of the buffer). */
    private fun currentNumber(): String {
        // Walks back over digits and dots. "12+3.5" gives "3.5", and a buffer ending in an
        // operator or ')' gives "".
        var i = sb.length - 1
        while (i >= 0 && (sb[i].isDigit() || sb[i] == '.')) i--
        return sb.substring(i + 1)
    }

    private val last: Char? get() = sb.lastOrNull()

    private fun typeDigit(d: String) {
        startFreshIfNeeded()
        // Only digits are capped at MAX_LEN. The other keys do not check it.
        if (sb.length >= MAX_LEN) return
        // Implicit multiplication: )2 → )×2, π2 → π×2
        if (last != null && (last == ')' || last == 'π' || last == 'e' ||
                    last == '!' || last == '%' || last == '²')) sb.append('×')
        // A lone "0" is replaced, so "0" then 7 gives "7" and "5+0" then 3 gives "5+3". "0." is
        // kept because its token is not "0".
        if (currentNumber() == "0") sb.setLength(sb.length - 1) // no leading zeros
        sb.append(d)
        render()
    }

    private fun typeDot() {
        startFreshIfNeeded()
        // One dot per number. "3.5" ignores a second dot.
        if (currentNumber().contains('.')) return
        // Before a dot with no digit ahead of it, a 0 is inserted, with × after ')', π, e, !, % or
        // ²: "" becomes "0.", "5+" becomes "5+0." and ")" becomes ")×0.".
        if (last?.isDigit() != true) {
            if (lastIsDigitLike()) sb.append('×')
            sb.append('0')
        }
        sb.append('.')
        render()
    }

    /**
     * True when the buffer ends in something that can be followed by a × for implicit
     * multiplication. The dot is included, so "3." then π gives "3.×π".
     */
    private fun lastIsDigitLike() =
        (last?.isDigit() == true) || last == '.' || last == ')' || last == 'π' || last == 'e' ||
                last == '!' || last == '%' || last == '²'

    private fun typeOp(op: String) {
        // After a result, the result text stays as the left operand. A negative result is wrapped,
        // so "−4" then ^ gives "(−4)^".
        if (justEvaluated) {
            justEvaluated = false
            // Continue from the result value.
            if (sb.startsWith("−")) sb.insert(0, '(').append(')') // keep negatives safe
            setResultMode(false)
        }
        if (sb.isEmpty()) {
            // Only a leading minus makes sense to start with.
            if (op == "−") { sb.append('−'); render() }
            return
        }
        // A − after a different operator is appended as a unary minus ("5×" becomes "5×−"). Any
        // other operator replaces the last one, and a unary minus together with its operator
        // ("5×" or "5×−" then + gives "5+").
        if (lastIsOp()) {
            // Examples: "5×" with − gives "5×−". "5−" with − stays "5−", because the minus
            // replaces itself. "5×−" with + removes both to give "5+".
            if (op == "−" && last != '−') sb.append('−')   // allow unary: 5×-3
            else {
                sb.setLength(sb.length - 1)
                if (op != "−" && lastIsOp()) sb.setLength(sb.length - 1)
                sb.append(op)
            }
        } else {
            // After '(' only a unary minus may follow, so "(" then × is ignored.
            if (last == '(' && op != "−") return
            sb.append(op)
        }
        render()
    }

    private fun lastIsOp() = last != null && "+−×÷^".contains(last!!)

    private fun typeParen() {
        startFreshIfNeeded()
        // Closes when there are unmatched '(' and the buffer ends in a value. "(2+3" gives
        // "(2+3)". Otherwise it opens, with an implicit ×: "2" gives "2×(" and "(2+" gives "(2+(".
        val open = sb.count { it == '(' }
        val close = sb.count { it == ')' }
        val closeIt = open - close > 0 &&
                (last == null || last!!.isDigit() || last == '.' || last == ')' ||
                        last == 'π' || last == 'e' || last == '!' || last == '%' || last == '²')
        if (closeIt) sb.append(')') else {
            if (lastIsDigitLike()) sb.append('×')
            sb.append('(')
        }
        render()
    }

    private fun typeFn(fn: String) {
        startFreshIfNeeded()
        // Implicit multiplication before a function, so "2" then sin gives "2×sin(".
        if (lastIsDigitLike()) sb.append('×')
        sb.append(fn)
        render()
    }

    private fun typeConst(c: String) {
        startFreshIfNeeded()
        if (lastIsDigitLike()) sb.append('×')
        sb.append(c)
        render()
    }

    private fun typePostfix(p: String) {
        // After a result the postfix applies to the result itself, so a result of 5 then ! gives
        // "5!". With no value before it, the postfix is ignored.
        if (justEvaluated) { justEvaluated = false; setResultMode(false) }
        if (!lastIsDigitLike()) return
        sb.append(p)
        render()
    }

    private fun typeReciprocal() {
        // Turns the result, or the number being typed, into its reciprocal.
        if (justEvaluated) {
            val raw = sb.toString()
            // A result r becomes "1÷(r)". While typing, the current number is replaced: "8÷4"
            // becomes "8÷(1÷4)".
            sb.clear(); sb.append("1÷(").append(raw).append(")")
            justEvaluated = false; setResultMode(false)
        } else {
            val tok = currentNumber()
            // Nothing happens when the buffer does not end in a number, such as after ')' or an
            // operator.
            if (tok.isEmpty()) return
            sb.setLength(sb.length - tok.length)
            sb.append("(1÷").append(tok).append(")")
        }
        render()
    }

    private fun insertValue(text: String) {
        startFreshIfNeeded()
        // Implicit × before the inserted value. "2" then MR holding "-3" gives "2×(−3)".
        if (lastIsDigitLike()) sb.append('×')
        // Negative values need parens so operator precedence is safe.
        val needParens = text.startsWith("-")
        // Values arrive with ASCII minus and are converted to the display minus the buffer uses
        // everywhere.
        val t = text.replace("-", "−")
        if (needParens) sb.append('(').append(t).append(')') else sb.append(t)
        render()
    }

    private fun backspace() {
        // Backspace on a result clears everything rather than editing the result's digits.
        if (justEvaluated) { clearAll(); return }
        if (sb.isEmpty()) return
        // Function names are removed as a whole.
        val fn = listOf(
            "asin(", "acos(", "atan(", "sin(", "cos(", "tan(", "ln(", "log(",
            "abs(", "√(", "10^(", "e^(",
        ).firstOrNull { sb.endsWith(it) }
        if (fn != null) sb.setLength(sb.length - fn.length) else sb.setLength(sb.length - 1)
        render()
    }

    private fun toggleSign() {
        if (justEvaluated) {
            // Negate the result in place.
            val raw = sb.toString()
            sb.clear()
            justEvaluated = false
            setResultMode(false)
            // A result of "−5" becomes "5", and "5" becomes "(−5)".
            if (raw.startsWith("−")) sb.append(raw.substring(1))
            else sb.append("(−").append(raw).append(")")
            render(); return
        }
        val tok = currentNumber()
        if (tok.isEmpty()) {
            // Toggle a trailing parenthesised group after an operator.
            if (last == ')') {
                // For a trailing group, a minus directly before its '(' counts as unary when it
                // starts the buffer or follows '(' or an operator, and is removed. Otherwise the
                // minus is binary and a unary one is inserted. "−(2+3)" gives "(2+3)", and "4−(1)"
                // gives "4−−(1)".
                val start = scanGroupStart(sb.length - 1)
                if (start > 0 && sb[start - 1] == '−') {
                    if (start == 1 || sb[start - 2] == '(' || "+−×÷^".contains(sb[start - 2]))
                        sb.deleteCharAt(start - 1) else sb.insert(start, "−")
                } else sb.insert(start, "−")
                render()
            }
            return
        }
        val start = sb.length - tok.length
        // Already wrapped like (−5)? Unwrap.
        if (start >= 2 && sb[start - 1] == '−' && sb[start - 2] == '(') {
            sb.delete(start - 2, start)
            // We removed the opening paren; drop its matching partner right after the number.
            if (sb.length > start - 2 + tok.length && sb[start - 2 + tok.length] == ')')
                sb.deleteCharAt(start - 2 + tok.length)
            render(); return
        }
        // "−5" gives "5", and "5" gives "−5". Anywhere else the number is wrapped: "8÷4" gives
        // "8÷(−4)".
        if (start == 1 && sb[0] == '−') sb.deleteCharAt(0) // bare leading minus
        else if (start == 0) sb.insert(0, "−")
        else sb.insert(start, "(−").also { sb.append(")") }
        render()
    }

    /** Index where the parenthetical group ending at [end] starts, or -1 if there is no opening paren. */
    private fun scanGroupStart(end: Int): Int {
        // Scans left counting nesting depth. In "3×(2+(1))", starting from the last index, it
        // returns 2, the index of the outer '('.
        var depth = 0; var i = end
        while (i >= 0) {
            if (sb[i] == ')') depth++
            if (sb[i] == '(') { depth--; if (depth == 0) return i }
            i--
        }
        return -1
    }

    private fun clearAll() {
        sb.clear()
        justEvaluated = false
        setResultMode(false)
        render()
    }

    // ---- Evaluation ------------------------------------------------------

    private fun closeParens(s: String): String {
        // Appends only the missing closers, "((2" gives "((2))". Surplus ')' are left as they are.
        val open = s.count { it == '(' }
        val close = s.count { it == ')' }
        return s + ")".repeat((open - close).coerceAtLeast(0))
    }

    private fun evaluate() {
        // Pressing = again on a result is ignored, so repeated presses do not re-run or add
        // duplicate history entries.
        if (justEvaluated || sb.isEmpty()) return
        // Strip a dangling operator, then auto-close parentheses.
        var body = sb.toString()
        // Dangling operators are dropped before closing parentheses: "(2+3×" becomes "(2+3" and
        // then "(2+3)".
        while (body.isNotEmpty() && "+−×÷^".contains(body.last())) body = body.dropLast(1)
        body = closeParens(body)
        if (body.isEmpty()) return

        try {
            val result = Expr.evaluate(body, angleMode)
            val text = Expr.format(result)
            // History stores the cleaned body that was actually evaluated, not the raw buffer.
            history.add(body, text)
            lastAnswer = text
            binding.sci.keyAns.isEnabled = true

            binding.textExpression.text = body
            binding.textPreview.text = Expr.group(text)
            sb.clear()
            // The buffer now holds only the result, so following keys either continue from it or
            // replace it.
            sb.append(text.replace("-", "−"))
            justEvaluated = true
            setResultMode(true)
        } catch (e: CalcException) {
            // On failure the buffer and justEvaluated are left unchanged, so the user can keep
            // editing. The preview shows the error message in the error colour until the next
            // render resets the colour.
            binding.textPreview.text = e.message
            binding.textPreview.setTextColor(getColor(R.color.error_text))
        }
    }

    /** Live preview while the user types. */
    private fun render() {
        // Does nothing in result mode, so a shown result is never overwritten by a live preview.
        if (justEvaluated) return
        binding.textExpression.text = sb.toString().ifEmpty { "0" }
        binding.textPreview.setTextColor(getColor(R.color.preview_text))
        val body = closeParens(sb.toString())
        // No preview for a plain number, or while the text ends in an operator or '(', where a
        // value would be incomplete. A failed evaluation also clears the preview.
        val hasOperators = body.any { !it.isDigit() && it != '.' }
        if (!hasOperators || body.isEmpty() || body.last() in "+−×÷^(") {
            binding.textPreview.text = ""
        } else {
            try {
                val r = Expr.evaluate(body, angleMode)
                binding.textPreview.text = Expr.group(Expr.format(r))
            } catch (_: CalcException) {
                binding.textPreview.text = ""
            }
        }
        // Keep the line scrolled to the newest digits.
        binding.scrollExpr.post { binding.scrollExpr.fullScroll(View.FOCUS_RIGHT) }
    }

    // ---- UI state --------------------------------------------------------

    private val previewView: TextView get() = binding.textPreview

    private fun toast(resId: Int) = Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()

    private fun applySciVisibility() {
        val landscape = resources.configuration.orientation ==
                android.content.res.Configuration.ORIENTATION_LANDSCAPE
        // The scientific panel is always shown in landscape.
        binding.sci.root.visibility =
            if (sciVisible || landscape) View.VISIBLE else View.GONE
        // The button's selected state follows the user's toggle only. Landscape can show the panel
        // while the button stays unselected.
        binding.btnSci.isSelected = sciVisible
        binding.btnSci.contentDescription = getString(
            if (sciVisible) R.string.cd_hide_scientific else R.string.cd_show_scientific
        )
    }

    /** Swaps the emphasis between expression and preview, animating their text sizes. */
    private fun setResultMode(result: Boolean) {
        // The guard also stops setResultMode(false) from touching the lazy sizes before any
        // result, so they are first read at the original layout sizes.
        if (resultMode == result) return
        resultMode = result
        // In result mode the expression shrinks to the preview's original size, and the preview
        // grows toward the expression's size. The preview's start size is read live, so an
        // interrupted animation continues from where it is.
        val exprFrom = if (result) exprSizeSp else previewSizeSp
        val exprTo = if (result) previewSizeSp else exprSizeSp
        val previewFrom = previewView.textSize / resources.displayMetrics.scaledDensity
        // Fitted once, against the preview text already set by the caller, so a long result
        // shrinks to fit the line.
        val previewTo = if (result) fittedSp(previewView, exprSizeSp) else previewSizeSp
        val exprColor = getColor(if (result) R.color.preview_text else R.color.text_primary)
        val previewColor = getColor(if (result) R.color.text_primary else R.color.preview_text)

        binding.textExpression.setTextColor(exprColor)
        binding.textPreview.setTextColor(previewColor)
        val run = { f: Float ->
            binding.textExpression.setTextSize(TypedValue.COMPLEX_UNIT_SP, exprFrom + (exprTo - exprFrom) * f)
            binding.textPreview.setTextSize(TypedValue.COMPLEX_UNIT_SP, previewFrom + (previewTo - previewFrom) * f)
        }
        // Runs for 180 ms with deceleration, interpolating both sizes from the same fraction f.
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 180; interpolator = DecelerateInterpolator()
            addUpdateListener { run(it.animatedValue as Float) }
            start()
        }
    }

    private var resultMode = false

    private fun fittedSp(tv: TextView, startSp: Float): Float {
        // Before layout the width is 0, and the unfitted size is returned.
        val avail = tv.width - tv.paddingLeft - tv.paddingRight
        if (avail <= 0) return startSp
        var sp = startSp
        val paint = TextPaint(tv.paint)
        // Steps down 1 sp until the text fits, stopping at 22 sp. From 48 sp, text needing 40 sp
        // ends at 40. A start size of 22 or less is returned as it is.
        while (sp > 22f) {
            paint.textSize = sp * resources.displayMetrics.scaledDensity
            if (paint.measureText(tv.text.toString()) <= avail) break
            sp -= 1f
        }
        return sp
    }

    private fun renderSciLabels() {
        val s = binding.sci
        s.keyRadDeg.text = getString(if (angleMode == Expr.AngleMode.DEG) R.string.deg else R.string.rad)
        s.keySin.text = if (inverse) "sin⁻¹" else "sin"
        s.keyCos.text = if (inverse) "cos⁻¹" else "cos"
        s.keyTan.text = if (inverse) "tan⁻¹" else "tan"
        s.keyLn.text = if (inverse) "eˣ" else "ln"
        s.keyLog.text = if (inverse) "10ˣ" else "log"
        s.keyInv.isSelected = inverse
        // MR shows as selected whenever a memory value is stored.
        s.keyMr.isSelected = prefs.memory != null
        s.keyAns.isEnabled = lastAnswer != null
        binding.textMode.text = s.keyRadDeg.text
        // INVISIBLE rather than GONE keeps the mode label's space in the layout.
        binding.textMode.visibility =
            if (sciVisible || resources.configuration.orientation ==
                android.content.res.Configuration.ORIENTATION_LANDSCAPE) View.VISIBLE else View.INVISIBLE
    }

    // ---- Memory ----------------------------------------------------------

    private fun currentValue(): Double? {
        // Trailing operators are stripped before parentheses are closed, as in evaluate().
        val body = closeParens(sb.toString().trimEnd('+', '−', '×', '÷', '^'))
        // Returns null for an empty buffer or one that fails to evaluate. memoryAdd reports both
        // as an empty memory.
        if (body.isEmpty()) return null
        return try {
            Expr.evaluate(body, angleMode)
        } catch (_: CalcException) { null }
    }

    private fun memoryAdd(sign: Double) {
        val current = currentValue() ?: run { toast(R.string.memory_empty); return }
        // An absent or unparsable stored value counts as 0. With memory "10" and a current value
        // of 4, M− stores 6.
        val stored = prefs.memory?.toDoubleOrNull() ?: 0.0
        val next = stored + sign * current
        // NaN and infinite sums are not stored, and the old memory stays.
        if (next.isNaN() || next.isInfinite()) return
        prefs.memory = Expr.format(next)
        renderSciLabels()
        Toast.makeText(this, getString(R.string.memory_stored) + ": " +
                Expr.group(Expr.format(next)), Toast.LENGTH_SHORT).show()
    }

    // ---- Copy / paste ----------------------------------------------------

    private fun copyText(text: String) {
        // An empty, blank or "0" text is not copied, and no toast appears.
        if (text.isEmpty() || text.isBlank() || text == "0") return
        val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        cm.setPrimaryClip(ClipData.newPlainText("result", text))
        Toast.makeText(this, R.string.copied, Toast.LENGTH_SHORT).show()
    }

    private fun pasteInto() {
        val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // Only the first clip item is read, as text and trimmed. An empty clipboard returns
        // silently.
        val text = cm.primaryClip?.getItemAt(0)?.coerceToText(this)?.toString()?.trim() ?: return
        // Accept plain numbers, expressions, and tolerate thousands separators.
        val cleaned = text.replace(",", "")
        // Commas are removed, then every character outside the allowed set is dropped. "1,234"
        // becomes "1234", and letters other than e, such as function names, disappear.
        val sanitized = cleaned.filter {
            it.isDigit() || it in ".+-*/()^%!πe×÷−"
        }
        if (sanitized.isEmpty()) { toast(R.string.nothing_to_paste); return }
        startFreshIfNeeded()
        // Implicit × only when the pasted text starts with a digit or a dot. "5" then pasted "2*3"
        // gives "5×2×3".
        if (lastIsDigitLike() && (sanitized[0].isDigit() || sanitized[0] == '.' || sanitized[0] == '(')) {
            if (sanitized[0].isDigit()) sb.append('×')
            else if (sanitized[0] == '.') sb.append('×')
        }
        // ASCII operators are mapped to the display symbols the rest of the code expects.
        sb.append(sanitized.replace("*", "×").replace("/", "÷").replace("-", "−"))
        render()
    }

    // ---- History ---------------------------------------------------------

    private fun showHistory() {
        val dialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.sheet_history, null)
        val list = view.findViewById<RecyclerView>(R.id.historyList)
        val empty = view.findViewById<TextView>(R.id.historyEmpty)
        // A mutable copy shared by the adapter, the swipe callback and the delete action. Each one
        // removes from it so the list and its empty state stay in sync with the store.
        val items = history.all().toMutableList()

        list.layoutManager = LinearLayoutManager(this)
        val adapter = HistoryAdapter(items, { item ->
            insertValue(item.result); dialog.dismiss()
        }, { item ->
            // Actions menu: reuse the result / re-edit / copy / delete.
            val options = arrayOf(
                getString(R.string.use_result),
                getString(R.string.use_expression),
                getString(R.string.copy_result),
                getString(R.string.delete),
            )
            MaterialAlertDialogBuilder(this)
                .setTitle("${item.expression} = ${Expr.group(item.result)}")
                .setItems(options) { _, which ->
                    when (which) {
                        0 -> { insertValue(item.result); dialog.dismiss() }
                        1 -> {
                            // The stored expression is loaded as is, replacing the buffer without
                            // the implicit × insertion.
                            sb.clear(); justEvaluated = false; setResultMode(false)
                            sb.append(item.expression); render(); dialog.dismiss()
                        }
                        2 -> copyText(Expr.group(item.result))
                        3 -> {
                            history.remove(item)
                            val idx = items.indexOf(item)
                            // The item is looked up again because a swipe may already have removed
                            // it from the list.
                            if (idx >= 0) { items.removeAt(idx); list.adapter?.notifyItemRemoved(idx) }
                            empty.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
                        }
                    }
                }.show()
        })
        list.adapter = adapter
        // Swipe to delete.
        ItemTouchHelper(HistorySwipeCallback(items, adapter, this, list, empty)).attachToRecyclerView(list)

        empty.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        // Clearing goes through a confirmation dialog, and the sheet itself is dismissed only
        // after confirming.
        view.findViewById<View>(R.id.btnClearHistory).setOnClickListener(ClickDispatcher(this, dialog, 0))
        dialog.setContentView(view)
        dialog.show()
    }

}
