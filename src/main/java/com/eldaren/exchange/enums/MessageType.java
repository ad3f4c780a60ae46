package com.eldaren.exchange.enums;

/**
 * Socket message types. getValue() is the ordinal: receivers read it back with values()[type].
 */
public enum MessageType {
    /**
     * Only append new constants. Reordering or inserting shifts the ordinals and breaks
     * values()[type] at the receiving end.
     */
    start_send, receive, receiveing, receive_complete, stop, ex_receive;

    public int getValue() {
        return ordinal();
    }
}
