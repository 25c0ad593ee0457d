/*
 * Formats doubles as two-decimal text, optionally signed, and strips leading zeros from numeric
 * strings.
 */
package com.jy.feipai.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class NumberUtill {
    public static String parseDoubleTextWithPlus(double number){
        NumberFormat formater = new DecimalFormat("#0.00");
        String text = formater.format(number);
        // Only values above zero get the plus sign: 3.5 gives "+3.50", while 0 gives "0.00".
        return number > 0 ? "+" + text : text;
    }

    public static String parseDoubleText(double number){
        NumberFormat formater = new DecimalFormat("#0.00");
        return formater.format(number);
    }

    public static String removeZero(String number) {
        if (TextUtils.isEmpty(number)) {
            number = "0";
        } else {
            // "007" becomes "7", and "000" stops at "0" because the loop always leaves one
            // character.
            while (number.startsWith("0") && number.length() > 1) {
                number = number.substring(1);
            }
        }
        return number;
    }
}
