/*
 * A recursive-descent evaluator: calc creates one parser per expression, and sum, product, signed,
 * power and primary each call the next tighter level, all moving one shared position along the
 * text. peek returns '\0' past the end, which matches no operator, so every loop stops there. Any
 * exception, or text left over after the outermost sum, turns into "NaN".
 */
package com.dalrodor.org.mCalculatorFree;

/**
 * Evaluates the expressions that the keypad builds, once MethodsPool.EqualCode has turned × and ÷
 * into * and /, removed grouping commas and closed the braces. The value comes back as
 * Double.toString gives it ("14.0"); text that cannot be evaluated gives "NaN".
 *
 * Grammar, from loosest to tightest: + and -, then * / and %, then a leading minus, then ^ (to the
 * right), then numbers and parentheses. "50%" is 0.5, and a number or "(" right after % takes
 * that share of it: "50%80" is 40.
 */
public class Main {

    private final String expr;
    private int pos = 0;

    private Main(String expr) {
        this.expr = expr;
    }

    public static String calc(String expr) {
        try {
            Main parser = new Main(expr);
            double value = parser.sum();
            // Leftover text means the grammar stopped early: "2)" parses 2, stops at ')' with pos
            // 1 against length 2, and gives NaN.
            if (parser.pos != expr.length()) {
                return Double.toString(Double.NaN);
            }
            return Double.toString(value);
        } catch (RuntimeException e) {
            return Double.toString(Double.NaN);
        }
    }

    private char peek() {
        return pos < expr.length() ? expr.charAt(pos) : '\0';
    }

    private double sum() {
        double value = product();
        while (peek() == '+' || peek() == '-') {
            // pos++ consumes the operator before the right operand is parsed, so "10-4-3" runs
            // left to right as (10-4)-3 = 3.
            if (expr.charAt(pos++) == '+') {
                value += product();
            } else {
                value -= product();
            }
        }
        return value;
    }

    private double product() {
        double value = signed();
        while (peek() == '*' || peek() == '/' || peek() == '%') {
            char op = expr.charAt(pos++);
            if (op == '*') {
                value *= signed();
            } else if (op == '/') {
                value /= signed();
            } else {
                // % divides what came before it by 100, and only a digit, a dot or "(" after it
                // makes it a share. "50%80" gives 0.5 × 80 = 40. "50%" stays 0.5, and "50%+1"
                // gives 0.5 + 1 = 1.5.
                value /= 100;
                if (Character.isDigit(peek()) || peek() == '.' || peek() == '(') {
                    value *= signed();
                }
            }
        }
        return value;
    }

    private double signed() {
        // The minus is applied to the whole power parsed below it, so "-2^2" gives -(2^2) = -4.
        if (peek() == '-') {
            pos++;
            return -signed();
        }
        return power();
    }

    private double power() {
        double base = primary();
        if (peek() == '^') {
            pos++;
            // The exponent is parsed by signed, which comes back here, so ^ groups to the right:
            // "2^3^2" is 2^9 = 512, and a negative exponent such as "2^-1" is accepted.
            return Math.pow(base, signed());
        }
        return base;
    }

    private double primary() {
        if (peek() == '(') {
            pos++;
            double value = sum();
            if (peek() != ')') {
                throw new IllegalArgumentException("missing ) at " + pos);
            }
            pos++;
            return value;
        }
        int start = pos;
        // Digits and dots are collected freely; Double.parseDouble then rejects "1.2.3" or an
        // empty run.
        while (Character.isDigit(peek()) || peek() == '.') {
            pos++;
        }
        return Double.parseDouble(expr.substring(start, pos));
    }
}
