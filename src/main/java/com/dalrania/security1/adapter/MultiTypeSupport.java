/*
 * Lets an adapter pick each item's layout id from the item and position.
 */
package com.dalrania.security1.adapter;

public interface MultiTypeSupport<T> {
    int getLayoutId(T t, int i);
}
