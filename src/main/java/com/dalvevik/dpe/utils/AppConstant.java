/*
 * Shared string keys for visit types, plus two compile-time feature flags that are both set to
 * true.
 */
package com.dalvevik.dpe.utils;

public class AppConstant {

    public static final String VISIT_TYPE = "VISIT_TYPE";
    public static final String VISIT_TYPE_NORMAL = "VISIT_TYPE_NORMAL";
    public static final String VISIT_TYPE_COVID = "VISIT_TYPE_COVID";

    public static final boolean IS_COVID_ACTIVE = true;
    public static final boolean IS_SLIP_ACTIVE = true;
}
