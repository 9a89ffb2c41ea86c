package app.calculator

import android.content.Context
import app.khata.ui.BackupCallback
import app.text.StringUtils
import net.objecthunter.exp4j.ExpressionBuilder
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.regex.Pattern
import ui.AppUtils

/**
 * State is kept both as display strings and as numbers. Shown values go to callback.onDelete, and
 * values that are too large go to onRestore.
 */
class CalculatorEngine(@JvmField val callback: BackupCallback, @JvmField val context: Context?) {

	@JvmField var result: Double = 0.0
	@JvmField var operand: Double = 0.0
	@JvmField var expression: String = ""
	/**
	 * "0" is the empty-entry placeholder; isDisplayZero treats "" the same way.
	 */
	@JvmField var currentInput: String = "0"
	@JvmField var lastAction: String = ""
	@JvmField var pendingOperator: String = ""
	@JvmField var previousValue: Double = 0.0
	@JvmField var computing: Boolean = false
	private val operators = setOf("+", "-", "×", "÷", "^", "%", "√")
	@JvmField val operatorPattern = Pattern.compile("[-+×÷^%√]")
	private val nonNumericPattern = Regex("[^0-9,.]")
	@JvmField val expressionPattern = Regex("[-+×÷^%√]*[0-9,.]+[-+×÷^%√][0-9,.]*")
	@JvmField val signedNumberPattern = Regex("[-]*[0-9,.]+")
	@JvmField val numberPattern = Regex("[0-9,.]+")

	init {
		updateDisplay("0")
	}

    fun appendDigit(number: Int) {
        if (expressionPattern.matches(StringUtils.normalizeNumber(expression)) && signedNumberPattern.matches(StringUtils.normalizeNumber(currentInput)) && previousValue != 0.0 && operand != 0.0 && !expressionPattern.matches(StringUtils.normalizeNumber(currentInput))) {
            result = previousValue
            currentInput = operand.toString()
            val endChar = parseLastOperand()
            operand = when {
                // Whole operands drop their ".0" before the digit is appended: 12.0 with 3 gives
                // 123, and 12.5 with 3 gives 12.53.
                endChar % 1 == 0.0 -> "${endChar.toInt()}$number".toDouble()
                else -> "$endChar$number".toDouble()
            }
            // Keeps evaluate from reloading result out of currentInput, so the previous left
            // operand is reused.
            computing = true
            pendingOperator = symbolToName(numberPattern.replace(StringUtils.normalizeNumber(expression), "").last().toString())
            evaluate()
            computing = false
            lastAction = "equals"
            return
        }
        // Replaces the placeholder so the first digit does not get a leading 0.
        if (currentInput == "0") { currentInput = "" }
        currentInput += number
        formatInput()
        updateDisplay(currentInput)
    }

	fun formatInput() {
		nonNumericPattern.split(currentInput, 0).filter { it.trim().isNotEmpty() }.forEach {
			var currentInputValue = 0.0
			// A piece that cannot be parsed is formatted as 0.
			try {
				currentInputValue = StringUtils.normalizeNumber(it).toDouble()
			} catch (e: NumberFormatException) {
			}
			// US symbols fix '.' as the decimal mark and ',' as the grouping mark on any device
			// locale, so 1234567 shows as 1,234,567.
			val formatSymbols = DecimalFormatSymbols(Locale.US)
			formatSymbols.decimalSeparator = '.'
			formatSymbols.groupingSeparator = ','
			val decimalFormat = DecimalFormat()
			decimalFormat.maximumFractionDigits = 12
			decimalFormat.decimalFormatSymbols = formatSymbols
			decimalFormat.isGroupingUsed = true
			var newFormatCurrentInputValue = decimalFormat.format(currentInputValue)
			// DecimalFormat alone would turn 1.50 into 1.5, so input containing '.' takes its
			// fractional part separately.
			if (it.contains(".")) {
				val decimalPart = it.substringAfter(".", it)
				newFormatCurrentInputValue = "${newFormatCurrentInputValue.substringBefore(".")}.$decimalPart"
			}
			currentInput = currentInput.replace(it, newFormatCurrentInputValue)
		}
	}

	fun evaluate() {
		if (pendingOperator == "root" && currentInput.startsWith(nameToSymbol("root"))) {
			result = 1.0
		}
        // After equals the operands are not read again, and a repeat reuses the stored result and
        // operand.
        if (lastAction != "equals") {
            val operands = StringUtils.normalizeNumber(currentInput.trimStart('-')).split(operatorPattern).filter { it != "" }
            if (operands.isEmpty()) return
            if (!computing) {
                var firstValue = 0.0
                try {
                    firstValue = StringUtils.normalizeNumber(operands.first()).toDouble()
                } catch (e: NumberFormatException) {
                }
                result = firstValue
	            if (currentInput.startsWith("-")) {
		            result *= -1
	            }
            }
            // With no second operand the previous operand is kept.
            operand = operands.getOrNull(1)?.let { StringUtils.normalizeNumber(it).toDouble() } ?: operand
        }
		if (pendingOperator != "") {
			var operator = nameToSymbol(pendingOperator)
			var equation = "${AppUtils.formatDouble(result)}$operator${AppUtils.formatDouble(operand)}"
			// Display symbols become sqrt, * and / for evaluation, and they are swapped back
			// before the expression is shown.
			equation = equation.replace(nameToSymbol("root"), "sqrt")
				.replace(nameToSymbol("multiply"), "*")
				.replace(nameToSymbol("divide"), "/")
			try {
				// Division by zero returns early and leaves the result and the display unchanged.
				if (operator == nameToSymbol("divide") && operand == 0.0) {
					return
				}
                val resultVal = ExpressionBuilder(StringUtils.normalizeNumber(equation)).build().evaluate()
                // Infinite or NaN results are dropped in the same way.
                if (resultVal.isInfinite() || resultVal.isNaN()) {
                    return
                }
		        updateDisplay(AppUtils.formatDouble(resultVal))
		        // The left operand is kept so that digits typed after equals can redo the
		        // calculation from it.
		        previousValue = result
		        result = resultVal
		        currentInput = AppUtils.formatDouble(resultVal)
		        equation = equation.replace("sqrt", nameToSymbol("root"))
			        .replace("*", nameToSymbol("multiply"))
			        .replace("/", nameToSymbol("divide"))
		        setExpression(equation)
			} catch (e: Exception) {
			}
		}
	}

	fun isDisplayZero(): Boolean {
		return currentInput.isEmpty() || currentInput == "0"
	}

	fun parseLastOperand(): Double {
		val startIndex = StringUtils.normalizeNumber(currentInput.trimStart('-')).lastIndexOfAny(operators) + 1
		val substring = StringUtils.normalizeNumber(currentInput.trimStart('-')).substring(startIndex).run { ifEmpty { "0" } }
		return substring.toDouble()
	}

	fun finishEquation() {
		// Only a digit or a decimal entry can be completed; a repeated equals does nothing.
		if (lastAction == "equals") return
		if (lastAction != "digit" && lastAction != "decimal") return
		try {
			operand = parseLastOperand()
			evaluate()
			lastAction = "equals"
		} catch (e: NumberFormatException) {
		}
	}

	fun handleOperator(action: String) {
        // Operators are ignored while the display is empty or zero.
        if (isDisplayZero()) return
        if (currentInput == "NaN") currentInput = "0"
        if (currentInput == "") currentInput = "0"
        if (action == "root" && currentInput == "0" && lastAction != "digit") {
            currentInput = "1√"
        }
        // A trailing '.' is removed. A trailing operator is replaced, so "5+" followed by multiply
        // becomes "5×".
        if (currentInput.last().toString() == ".") {
            currentInput = currentInput.dropLast(1)
        } else if (operators.contains(currentInput.last().toString())) {
            currentInput = currentInput.dropLast(1)
            currentInput += nameToSymbol(action)
        } else {
            val input = currentInput.trimStart('-')
            val lastMatcher = operatorPattern.matcher(input).find()
            if (!lastMatcher) {
                currentInput += nameToSymbol(action)
            }
        }
        if (lastAction == "digit" || lastAction == "decimal") {
            // a zero operand after a multiplication skips the evaluation
            if (lastAction != "digit" || parseLastOperand() != 0.0 || pendingOperator != "multiply") {
                // Percent with a pending operator takes a percentage of result instead of
                // evaluating.
                if (pendingOperator == "" || action != "percent") {
                    operand = parseLastOperand()
                    evaluate()
                    if (!operators.contains(currentInput.last().toString()) && !currentInput.contains(nameToSymbol("divide"))) {
                        currentInput += nameToSymbol(action)
                    }
                } else {
                    val percent = parseLastOperand()
                    var newResult = 0.0
                    // With result 200 and percent 10: plus gives 220, minus 180, multiply 20, divide
                    // 2000.
                    val percentResult = when (pendingOperator) {
                        "plus" -> result + result / (100/percent)
                        "minus" -> result - result / (100/percent)
                        "multiply" -> result / (100/percent)
                        "divide" -> result * (100/percent)
                        else -> {
                            result / (100 * percent)
                        }
                    }
                    // An infinite or NaN percentage leaves newResult at 0.
                    if (!percentResult.isInfinite() && !percentResult.isNaN()) {
                        newResult = percentResult
                    }

                    setExpression(AppUtils.formatDouble(result) + nameToSymbol(pendingOperator) + AppUtils.formatDouble(parseLastOperand()) + "%")
                    currentInput = AppUtils.formatDouble(newResult)
                    updateDisplay(AppUtils.formatDouble(newResult))
                    result = newResult
                }
            }
        }
        lastAction = action
        pendingOperator = action
        updateDisplay(currentInput)
    }

	fun clear() {
		result = 0.0
		operand = 0.0
		lastAction = ""
		pendingOperator = ""
		previousValue = 0.0
		updateDisplay("")
		setExpression("")
		currentInput = ""
	}

	/**
	 * Unlike appendDigit, this neither replaces the placeholder "0" nor re-runs a finished
	 * equation.
	 */
	fun appendNumber(number : Number) {
		currentInput += number
		formatInput()
		updateDisplay(currentInput)
	}

	fun setExpression(newExpression: String) {
		expression = newExpression
        val item = expression.split(operatorPattern)
        val fMultiply = expression.contains(nameToSymbol("multiply"))
        val fDivide = expression.contains(nameToSymbol("divide"))
        // When this check matches, all state except the shown input is cleared, and the callback
        // receives an empty expression.
        if (item.last() == "0" || ((fMultiply || fDivide) && item.last() == "1")) {
            val item2 = currentInput
            clear()
            currentInput = item2
            updateDisplay(currentInput)
            return callback.onUpload(context, "")
        }
        callback.onUpload(context, newExpression)
	}

	private fun updateDisplay(number: String) {
		// A lone operator on the display clears the calculator.
		if (number.length == 1) {
			if (operatorPattern.matcher(number).find()) {
				callback.onDelete(context, "")
				clear()
				return
			}
		}
		number.split(operatorPattern).forEach {
			val display = StringUtils.normalizeNumber(it)
			// Any number above 99,999,999 (for example 100,000,000) goes to onRestore and stops
			// the update.
			if ((if (display.isNotEmpty()) display.toDouble() else 0.0) > 99999999) {
				callback.onRestore(context, number)
				return
			}
		}
		callback.onDelete(context, number)
	}

	fun appendZeros(count: Int) {
		if (isDisplayZero()) return
		val operand = StringUtils.normalizeNumber(currentInput.trimStart('-'))
		val endChar = operand.substring(operand.lastIndexOfAny(operators) + 1)
		// A last operand of exactly "0" gets no zeros.
		if (endChar != "0" || endChar.contains(".")) {
			for (counter in 1..count) {
				appendDigit(0)
				// With nothing after the last operator, a single zero is added whatever the count.
				if (endChar == "") break
			}
		}
	}

	companion object {
		/**
		 * Unknown symbols, including "+", yield "+" rather than a name, and nameToSymbol maps that
		 * back to "+".
		 */
		fun symbolToName(symbol: String): String {
			return when (symbol) {
				"÷" -> "divide"
				"%" -> "percent"
				"√" -> "root"
				"-" -> "minus"
				"^" -> "power"
				"×" -> "multiply"
				else -> "+"
			}
		}

		/**
		 * Any unknown name, including "plus", maps to "+".
		 */
		fun nameToSymbol(name: String): String {
			return when (name) {
				"divide" -> "÷"
				"percent" -> "%"
				"root" -> "√"
				"minus" -> "-"
				"power" -> "^"
				"multiply" -> "×"
				else -> "+"
			}
		}
	}
}
