/*
 * Finds the largest and smallest values of a list in one pass.
 */
package com.norvelio.energy.util;

import java.util.List;

public class MathUtil {
    //[0]为最大值，[1]为最小值，均取自列表
    public static double[] getMaxAndMin(List<Double> list) {
        // The list must be non-empty, or get(0) throws. A null element throws when it is unboxed.
        double max = list.get(0);
        double min = list.get(0);
        for (double d : list) {
            max = Math.max(max, d);
            min = Math.min(min, d);
        }
        return new double[]{max, min};
    }
}
