package com.blankj.utilcode.util;

/** Stand-in for a utilcode class that is not served: a string resource with arguments, through utilcodex. */
public class h_2 {

    public static String z(int id, Object... args) {
        return StringUtils.getString(id, args);
    }
}
