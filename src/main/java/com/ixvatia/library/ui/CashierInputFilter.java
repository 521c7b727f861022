/*
 * Restricts an amount field to digits and one decimal point, a set number of fractional digits, no
 * leading point, no digit after a lone leading zero, and a numeric ceiling. Returning "" drops the
 * typed text and returning sourceText keeps it. Returning dest.subSequence(dstart, dend) puts back
 * the replaced span, so the edit has no effect.
 */
package com.ixvatia.library.ui;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 描述:过滤类
 */
public class CashierInputFilter implements InputFilter {

    public CashierInputFilter(double maxValue) {
        MAX_VALUE = maxValue;
        POINTER_LENGTH = 2;
        // Screens characters only, and the empty string also matches; how many points there are
        // and where they sit is left to filter.
        mPattern = Pattern.compile("([0-9]|\\.)*");
    }

    public CashierInputFilter(double maxValue, int pointerLength) {
        MAX_VALUE = maxValue;
        POINTER_LENGTH = pointerLength;
        mPattern = Pattern.compile("([0-9]|\\.)*");
    }

    private static final String ZERO = "0";
    private static final String POINTER = ".";

    private double MAX_VALUE;
    private int POINTER_LENGTH;
    Pattern mPattern;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();

        //验证非法字符
        if (TextUtils.isEmpty(sourceText)) {
            return "";
        }
        Matcher matcher = mPattern.matcher(source);
        //已经存在小数点的情况下，只能输入数字
        if (destText.contains(POINTER)) {
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(source.toString())) {  //只能输入一个小数点
                    return "";
                }
            }

            //验证小数位精度是否正确
            if (dend - destText.indexOf(POINTER) > POINTER_LENGTH) {
                // With two places, dest "1.23" has its point at index 1. Typing at the end gives
                // dend 4, and since 4 - 1 = 3 > 2 the digit is refused.
                return dest.subSequence(dstart, dend);
            }

        } else {
            //没有输入小数点的情况下，只能输入小数点和数字，但首位不能输入小数点
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(source.toString()) && TextUtils.isEmpty(destText)) {
                    return "";
                }
            }

            //如果第一个数字为0，第二个不为点，就不允许输入
            if (!POINTER.equals(source.toString()) && ZERO.equals(destText)) {
                // Appending to "0" gives dstart = dend = 1, so this returns an empty span and the
                // digit is refused.
                return dest.subSequence(1, dend);
            }
        }

        //验证大小是否超过最大值
        if (Double.parseDouble(destText.substring(0, dstart) + sourceText + destText.substring(dend)) > MAX_VALUE) {
            // Tests the full text the edit would produce. With a max of 100, typing 9 after "99"
            // gives 999, which is refused.
            return dest.subSequence(dstart, dend);
        }

        return sourceText;
    }
}
