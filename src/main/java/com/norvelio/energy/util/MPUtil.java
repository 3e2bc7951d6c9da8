/*
 * Declares an empty public class with no fields or methods.
 */
package com.norvelio.energy.util;

public class MPUtil {
}
