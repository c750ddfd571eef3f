package com.tencent.rtmp;

/**
 * Stand-in for LiteAV (video; native): legacy player settings; the code only declares a field of
 * this type.
 */
public class TXLivePlayConfig {
}
