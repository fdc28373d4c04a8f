/*
 * Checks phone numbers, e-mail addresses and ID numbers with regular expressions; matches must
 * cover the whole string, and null input is always false.
 */
package com.renravex.ehome.util;

/**
 * Checks of what users type in.
 */
public class FormatCheckUtils {

    public static boolean isPhoneLegal(String str) {
        // Eleven digits: a 1, then a digit from 3 to 9, then nine more digits.
        return str != null && str.matches("1[3-9]\\d{9}");
    }

    public static boolean isEmail(String str) {
        return str != null && str.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }

    /**
     * 18-digit resident ID number, with its check character.
     */
    public static boolean isIdCardNum(String str) {
        if (str == null || !str.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (str.charAt(i) - '0') * weights[i];
        }
        // The weighted sum mod 11 picks the check character. For seventeen 1s the sum is 100, and
        // 100 % 11 = 1, so the 18th character must be '0'. A lower-case x passes.
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(str.charAt(17));
    }
}
