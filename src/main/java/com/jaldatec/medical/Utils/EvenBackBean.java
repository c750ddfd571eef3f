/*
 * Callback interfaces; getPoint hands a chosen person's name, phone and user id back to a
 * listener.
 */
package com.jaldatec.medical.Utils;

//回调接口集合
public class EvenBackBean {
    //选中人员:姓名、电话、用户id
    public interface getPoint {
        void Names(String name, String phone, int userId);
    }
}
