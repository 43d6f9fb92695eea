/*
 * Static string helpers for a calculator keypad: each takes the current expression text and
 * returns what the display should become, keeping no state between calls. DotCode is the exception
 * and returns only the fragment to append. The operator, brace and delete helpers inspect only the
 * last character. So +, ×, ÷, ^ and % are not added after another operator, "%" or "(", and a
 * trailing "." is finished with "0" before a symbol goes on. The text "0" stands for an empty
 * display, which most keys leave alone or replace. On "=", CorrectExpr builds the echoed form
 * ending in " =", while EqualCode cleans the text the same way, passes it to Main.calc and trims
 * the answer with Zero_Cut.
 */
package com.dalrodor.org.mCalculatorFree;

import android.app.Activity;
import android.util.Log;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Every method is static, so no instance is needed to call any of them.
 */
@SuppressWarnings("ALL")
public class MethodsPool extends Activity {

    /**
     * Builds the echo of an expression for "=". It drops one trailing ^, ×, ÷, + or -, turns a
     * trailing "." into ".0", closes unmatched "(" and appends " =". A trailing % is kept.
     * Example: "2×(3+" becomes "2×(3", then "2×(3)", then "2×(3) =". Reading the last character
     * needs non-empty text.
     */
    public static String CorrectExpr(String expr) {
        if (expr == null)
            return expr;
        if(expr!=null) {

            String oprnd = expr.substring(expr.length() - 1, expr.length());
            if (oprnd.equals("^") || oprnd.equals("\u00D7") || oprnd.equals("\u00F7") || oprnd.equals("+") || oprnd.equals("-")) {
                expr = expr.substring(0, expr.length() - 1);
            }
            else if (oprnd.equals(".")) {
                expr = expr.concat("0");
            }
        }
        // Counts every "(" and ")" in the whole string, regardless of nesting or order.
        int openBraces = 0;
        int closeBraces = 0;

        for (int indx = 0; indx <= expr.length() - 1; indx ++) {
            if (expr.charAt(indx) == '(') {
                openBraces ++;
            } else if (expr.charAt(indx) == ')') {
                closeBraces ++;
            }
        }
        if (openBraces > closeBraces) {
            // Appends openBraces - closeBraces closing braces. With 3 "(" and 1 ")", indx runs 2..3,
            // so two are added. Surplus ")" is left as is.
            for (int indx = closeBraces + 1; indx <= openBraces; indx ++) {
                expr= expr.concat(")");
            }
        }
        expr = expr.concat(" =");
        return expr;
    }

    /**
     * Turns the display text into something Main.calc accepts. × and ÷ become * and /, commas are
     * removed, one trailing operator or dot is dropped, and braces are balanced. A lone digit is
     * returned without evaluation; anything else, "-" or "(" alone included, goes to Main.calc.
     */
    public static String EqualCode(String expr) {
         Log.d("Inside EqualCode ==> ",expr);
        if(expr==null||expr.matches("[0-9]"))
            return expr;

        if(expr!=null) {
            // Maps the display symbols to * and / before the trailing check, so a trailing × is
            // caught as "*". Grouping commas, such as those My_NumberFormat inserts, are stripped:
            // "1,234+5" becomes "1234+5".
            expr = expr.replace("\u00D7","*").replace("\u00F7","/").replace(",","");
            String oprnd = expr.substring(expr.length() - 1, expr.length());
            // Unlike CorrectExpr, a trailing "." is dropped rather than completed, so "3." becomes
            // "3".
            if(oprnd.equals("^") || oprnd.equals("*") || oprnd.equals("/") || oprnd.equals("+") || oprnd.equals("-") || oprnd.equals(".")) {
                expr = expr.substring(0, expr.length() - 1);
            }
        }

        int openBraces = 0;
        int closeBraces = 0;
        for (int indx = 0; indx <= expr.length() - 1; indx ++) {
            if (expr.charAt(indx) == '(') {
                openBraces ++;
            } else if (expr.charAt(indx) == ')') {
                closeBraces ++;
            }
        }
        if (openBraces > closeBraces) {
            for (int indx = closeBraces + 1; indx <= openBraces; indx ++) {
                expr = expr.concat(")");
            }
        }

        //Calculation code
        if(!expr.matches("[0-9]")) {
            expr = Main.calc(expr);
            // Main.calc's answer loses a ".0" or ".00" tail here, so "12.0" is shown as "12".
            if(expr.length()>=2)
                expr = Zero_Cut(expr);
        }
        return expr;
    }

    /**
     * Strips a trailing ".0", then a trailing ".00": "12.0" gives "12", "3.00" gives "3", and
     * "2.50" keeps both digits. Texts of four to seven zeros collapse to "0". Null passes through,
     * and an empty string is returned as is.
     */
    public static String Zero_Cut(String expr) {
        if (expr == null)
            return expr;
        if (expr.length() > 2 && expr.charAt(expr.length() - 2) == '.' && expr.charAt(expr.length() - 1) == '0') {
            expr = expr.substring(0, expr.length() - 2);
        }
        if (expr.length() > 3 && expr.charAt(expr.length() - 3) == '.' &&
                expr.charAt(expr.length() - 2) == '0' && expr.charAt(expr.length() - 1) == '0') {
            expr = expr.substring(0, expr.length() - 3);
        }
        if (expr.equals("0000") || expr.equals("00000") || expr.equals("000000") || expr.equals("0000000"))
            expr = "0";

        return expr;
    }


    /**
     * Returns only what the "." key should append, not the whole expression. Null, or text ending
     * in an operator or %, gets "0." so a number never starts with a bare dot. Otherwise "." is
     * returned if the last number has no dot yet, and "" if it has.
     */
    public static String DotCode(String expr) {
        if ((expr == null) ) {
            return ("0.");
        }
        // get the last character of the expression
        if(expr==null)
            return null;
        String oprnd = expr.substring(expr.length() - 1, expr.length());

        if (oprnd.equals("^") || oprnd.equals("%") || oprnd.equals("\u00D7") || oprnd.equals("\u00F7") || oprnd.equals("+") || oprnd.equals("-")) {
            return ("0.");
        }

        //get the last number
        int indx = expr.length() - 1;
        while (indx >= 0) {
            char lastchar = expr.charAt(indx);
            if (lastchar == '^' || lastchar == '%' || lastchar == '\u00D7' || lastchar == '\u00F7' || lastchar == '+' || lastchar == '-')
                break;
            else
                oprnd = expr.substring(indx, expr.length());
            indx--;

        }
        // For "1.5+2" the scan stops at "+" with oprnd "2", so "." is returned. For "1.5" it
        // reaches index 0 with oprnd "1.5", so "" is returned and no second dot is added.
        if (oprnd.contains("."))
            return("");
        else
            return (".");
    }

    /**
     * Appends "+" after a digit or ")", and a trailing "." gets "0" first, so "3." becomes "3.0+".
     * Text ending in an operator, "%" or "(" is returned unchanged, as are null and "0".
     */
    public static String addCode(String expr) {

        if (expr == null || expr.equals("0"))
            return expr;

        String oprnd = expr.substring(expr.length() - 1, expr.length());


        if (oprnd.equals("^") || oprnd.equals("%") || oprnd.equals("\u00D7") || oprnd.equals("\u00F7") || oprnd.equals("+") || oprnd.equals("-") || oprnd.equals("("))
            return expr;
        else if (oprnd.equals("."))
            return expr.concat("0+");
        else
            return expr.concat("+");

    }

    /**
     * Unlike the other operator keys, minus may start an expression: null or "0" become "-", and
     * "-" alone stays. "(" is not in the refused set, so "(" gives "(-" for a negative inside
     * braces. After any operator, including %, nothing is added.
     */
    public static String SubtCode(String expr) {

        if (expr == null) {
            return ("").concat("-");
        }

        if (expr.equals("0")) {
            return ("").concat("-");
        }

        if (expr.equals("-")) {
            return  expr;
        }

        String oprnd = expr.substring(expr.length() - 1, expr.length());

        if (oprnd.equals("^") || oprnd.equals("%") || oprnd.equals("\u00D7") || oprnd.equals("\u00F7") || oprnd.equals("+") || oprnd.equals("-"))
            return expr;
        else if (oprnd.equals("."))
            return(expr.concat("0-"));
        else
            return (expr.concat("-"));

    }


    /**
     * Same rule as addCode with ÷: "8" gives "8÷", "8." gives "8.0÷", and "8+" is unchanged.
     */
    public static String DividCode(String expr) {

        if (expr == null || expr.equals("0"))
            return expr;

        String oprnd = expr.substring(expr.length() - 1, expr.length());


        if (oprnd.equals("^") || oprnd.equals("%") || oprnd.equals("\u00D7") || oprnd.equals("\u00F7") || oprnd.equals("+") || oprnd.equals("-") || oprnd.equals("("))
            return expr;
        else if (oprnd.equals("."))
            return expr.concat("0\u00F7");
        else
            return expr.concat("\u00F7");

    }


    /**
     * Same rule as addCode with ×: "4" gives "4×", "4." gives "4.0×", and "4(" is unchanged.
     */
    public static String MultCode(String expr) {

        if (expr == null || expr.equals("0"))
            return expr;

        String oprnd = expr.substring(expr.length() - 1, expr.length());


        if (oprnd.equals("^") || oprnd.equals("%") || oprnd.equals("\u00D7") || oprnd.equals("\u00F7") || oprnd.equals("+") || oprnd.equals("-") || oprnd.equals("("))
            return expr;
        else if (oprnd.equals("."))
            return expr.concat("0\u00D7");
        else
            return expr.concat("\u00D7");

    }


    /**
     * Same rule as addCode with ^: "2" gives "2^", "2." gives "2.0^".
     */
    public static String PowerCode(String expr) {

        if (expr == null || expr.equals("0"))
            return expr;

        String oprnd = expr.substring(expr.length() - 1, expr.length());


        if (oprnd.equals("^") || oprnd.equals("%") || oprnd.equals("\u00D7") || oprnd.equals("\u00F7") || oprnd.equals("+") || oprnd.equals("-") || oprnd.equals("("))
            return expr;
        else if (oprnd.equals("."))
            return expr.concat("0^");
        else
            return expr.concat("^");

    }


    /**
     * Appends % like an operator. Because % is in every operator helper's refused set, nothing but
     * "(", ")" or digits can follow it: "50%" then "+" stays "50%".
     */
    public static String Percent(String expr) {

        if (expr == null || expr.equals("0"))
            return expr;

        String oprnd = expr.substring(expr.length() - 1, expr.length());


        if (oprnd.equals("^") || oprnd.equals("%") || oprnd.equals("\u00D7") || oprnd.equals("\u00F7") || oprnd.equals("+") || oprnd.equals("-") || oprnd.equals("("))
            return expr;
        else if (oprnd.equals("."))
            return expr.concat("0%");
        else
            return expr.concat("%");
    }


    /**
     * Deletes the last character, but a one-character text falls back to "0" instead of becoming
     * empty, and null becomes "0". Example: "12+" gives "12", "7" gives "0".
     */
    public static String ArrowCode(String expr) {
        if (expr == null)
            return ("0");
        if (expr.equals("0"))
            return expr;
        if (expr.length() == 1)
            return ("0");
        else
            return expr.substring(0, expr.length() - 1);
    }


    /**
     * Opens a brace and inserts × when the text ends in a digit or ")": "2" gives "2×(" and "2."
     * gives "2.0×(". After an operator, "%" or "(" only "(" is added, so "2+" gives "2+(". Null
     * and "0" become "(".
     */
    public static String Left_brace_Code(String expr) {
        if(expr == null)
            return (("").concat("("));
        else if (expr!=null){
            if(expr.equals("0"))
                return (("").concat("("));
            String oprnd = expr.substring(expr.length() - 1, expr.length());


            if (oprnd.equals("^") || oprnd.equals("%") || oprnd.equals("\u00D7") || oprnd.equals("\u00F7") || oprnd.equals("+") || oprnd.equals("-") || oprnd.equals("("))
                return (expr.concat("("));
            else if (oprnd.equals("."))
                return (expr.concat("0\u00D7("));
            else
                return (expr.concat("\u00D7("));
        }
        return null;
    }


    /**
     * Appends ")" only while more "(" than ")" exist and the text does not end in an operator or
     * "(". So "(2+" and "()" cannot be formed, and "(3)" gets no second ")". A trailing % is
     * accepted: "(50%" gives "(50%)".
     */
    public static String Right_brace_Code(String expr) {
        if( expr==null)
            return expr;

        if(expr!=null) {
            int openBraces = 0;
            int closeBraces = 0;
            for (int indx = 0; indx <= expr.length() - 1; indx++) {
                char ch = expr.charAt(indx);
                if (ch == '(')
                    openBraces++;
                else if (ch == ')')
                    closeBraces++;
            }
            String oprnd = expr.substring(expr.length() - 1, expr.length());
            if (oprnd.equals("^") || oprnd.equals("\u00D7") || oprnd.equals("\u00F7") || oprnd.equals("+") || oprnd.equals("-") || oprnd.equals("("))
                return expr;
            else if (openBraces>closeBraces)
                return expr.concat(")");
        }
        return expr;
    }


    /**
     * A display of "0" becomes empty, so whatever is appended next replaces the zero. A trailing
     * ")" gets × so the next entry is multiplied: "(2)" becomes "(2)×". Other text is unchanged.
     */
    public static String Expr_Check(String expr) {
        if (expr == null)
            return expr;

        if (expr!=null) {
            if (expr.equals("0"))
                expr = "";
            else {
                String oprnd;
                oprnd = expr.substring(expr.length() - 1, expr.length());
                if (oprnd.equals(")"))
                    expr = expr.concat("\u00D7");
            }
        }
        return expr;
    }

    /**
     * Parses with Double.valueOf, so non-numeric text throws NumberFormatException. The US
     * NumberFormat adds grouping and keeps at most 3 fraction digits: "1234.5678" shows as
     * "1,234.568", in the "." and "," that the keypad and EqualCode read back in any locale.
     */
    public static String My_NumberFormat(String n)
    {
        String finalResult = "";
        // Text that already holds grouping commas, such as earlier output of this method, does not
        // parse here.
        double m = Double.valueOf(n).doubleValue();
        NumberFormat format = NumberFormat.getInstance(Locale.US);
        finalResult += format.format(m);
        return finalResult;
    }


}
