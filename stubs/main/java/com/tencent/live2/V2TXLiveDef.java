package com.tencent.live2;

/**
 * Stand-in for LiteAV (video; native): the V2 definitions the code names.
 */
public class V2TXLiveDef {

    public enum V2TXLiveFillMode {
        V2TXLiveFillModeFill,
        V2TXLiveFillModeFit
    }

    public enum V2TXLiveRotation {
        V2TXLiveRotation0,
        V2TXLiveRotation90
    }

    public enum V2TXLiveMode {
        TXLiveMode_RTMP
    }

    public static class V2TXLivePlayerStatistics {
    }

    public static class V2TXLiveVideoFrame {
    }
}
