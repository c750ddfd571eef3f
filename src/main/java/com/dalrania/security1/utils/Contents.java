package com.dalrania.security1.utils;

/**
 * 常量
 */
public class Contents {

    /**
     * 大图预览下载图片的保存目录名
     */
    public static final String TEMP_PIC_PATH = "Dalrania";
}
