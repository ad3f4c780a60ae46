/*
 * Gives each of three phone data kinds a fixed integer code, 0, 1 or 2, read through getType.
 */
package com.eldaren.exchange.enums;

public enum PhoneType {
    call_phone(0),  contact_list(1),sms_record(2);

    private int type;

    public int getType() {
     return this.type;
 }

    PhoneType(int type){
        this.type = type;
    }
}
