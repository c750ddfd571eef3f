/*
 * Corrects a money EditText while the user types. It cuts the decimals down to the configured
 * count, puts a 0 in front of a lone ".", and stops a leading 0 from being followed by another
 * digit. Each correction rewrites the field with setText and moves the cursor to the end.
 */
package com.dalrania.security1.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 监听金额输入框
 */
public class MoneyTextWatcher implements TextWatcher {
    private EditText editText;
    //金额显示小数点后位数
    private int digits =2;
    public MoneyTextWatcher (EditText editText) {
        this.editText = editText;
    }

    /**
     * Returns this, so the call can be chained straight after the constructor.
     */
    public MoneyTextWatcher setDigits(int digits) {
        this.digits = digits;
        return this;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {              }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //一.如果已经存在小数点，限制小数点后位数为digits
        //二.如果第一位为 . 则前面加上0
        //三.如果第一个数字为0，第二个不为点，就不允许继续输入
        if(s.toString().contains(".")){
            // The number of characters after the point is compared with digits. With digits 2,
            // "12.345" gives 6-1-2=3, which is more than 2, so the text is cut to "12.34".
            if(s.length()-1 - s.toString().indexOf(".") > digits){
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + digits+1);
                // setText fires the watcher again with the shortened text, and that pass finds
                // nothing left to trim.
                editText.setText(s);
                editText.setSelection(s.length());
            }
        }
        if(s.toString().trim().substring(0).equals(".")){
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            // "05" is cut back to "0", while "0.5" is kept because its second character is the
            // point.
            if(!s.toString().substring(1,2).equals(".")){
                editText.setText(s.subSequence(0, 1));
                editText.setSelection(1);
            }
        }


    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
