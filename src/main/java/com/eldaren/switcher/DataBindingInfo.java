/*
 * Declares an empty public class with no fields or methods.
 */
package com.eldaren.switcher;

public class DataBindingInfo {
}
