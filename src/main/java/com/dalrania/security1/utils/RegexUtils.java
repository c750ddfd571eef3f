/*
 * Validates ID card and mobile numbers by matching the whole string against a regex. Null input
 * returns false.
 */
package com.dalrania.security1.utils;

import java.util.regex.Pattern;

/**
 * 格式校验
 */
public class RegexUtils {

    /**
     * Checks layout only: a six-digit region starting 1–9, a birth year from 1800 to 2099, month
     * 01–12, day 01–31, three digits, then a digit or X.
     */
    private static final Pattern ID_CARD_18 = Pattern.compile(
            "^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$");
    /**
     * The first eight digits include a two-digit year, so only month and day are range-checked.
     */
    private static final Pattern ID_CARD_15 = Pattern.compile(
            "^[1-9]\\d{7}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}$");
    /**
     * Eleven digits in total, with a second digit from 3 to 9. A second digit of 2 fails.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 身份证号（18 位或 15 位）
     */
    public static boolean isIdCard(String text) {
        return text != null && (ID_CARD_18.matcher(text).matches() || ID_CARD_15.matcher(text).matches());
    }

    /**
     * 大陆手机号（11 位，1 开头）
     */
    public static boolean isMobilePhoneNumber(String text) {
        return text != null && MOBILE.matcher(text).matches();
    }
}
