/*
 * Holds two public ints, type and position, set by the constructor.
 */
package com.jaldatec.medical.EvenBus;

/**
 * EventBus 事件:隐患数据已变更,订阅方刷新列表。
 */
public class Evenrefresh {
    public int type;
    public int position;

    public Evenrefresh(int type, int position) {
        this.type = type;
        this.position = position;
    }
}
