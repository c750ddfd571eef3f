package com.umeng.socialize.bean;

/**
 * Stand-in for Umeng share (sign-in service): the platforms the code names.
 */
public enum SHARE_MEDIA {
    WEIXIN,
    QQ,
    SINA
}
