package com.tencent.imsdk.v2;

import java.io.Serializable;

/**
 * Stand-in for the IM SDK (chat service): a message; the time is in seconds.
 */
public class V2TIMMessage implements Serializable {
    long timestamp;

    public long getTimestamp() {
        return timestamp;
    }
}
