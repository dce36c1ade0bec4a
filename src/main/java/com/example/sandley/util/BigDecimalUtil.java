/*
 * Adds or multiplies by way of BigDecimal built from each double's shortest decimal string, so 0.1
 * + 0.2 gives 0.3 rather than 0.30000000000000004.
 */
package com.example.sandley.util;

import java.math.BigDecimal;

/**
 * 金额计算，避免 double 直接运算的精度误差
 */
public class BigDecimalUtil {

    public static double add(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).add(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    public static double mul(double v1, int v2) {
        return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(v2)).doubleValue();
    }
}
