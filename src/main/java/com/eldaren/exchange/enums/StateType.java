/*
 * Lists the three outcomes start, success and fail as bare constants with no fields.
 */
package com.eldaren.exchange.enums;

public enum StateType {
    start, success, fail
}
