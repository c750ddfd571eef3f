/*
 * Shows a layout holding a custom view group and view, and logs the group's size at several
 * lifecycle points. It also builds byte packets from a slice of data behind an 8-byte header.
 * buildPacket writes little-endian, takes any numbered segment and shrinks the last one to what
 * remains. createPacket writes big-endian, takes only the first segment and stores the whole
 * packet length.
 */
package com.dalrania.security1.ui;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrania.security1.R;
import com.dalrania.security1.utils.DisplayUtil;
import com.dalrania.security1.weight.MyView;
import com.dalrania.security1.weight.MyViewGroup01;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TestActivity extends AppCompatActivity {

    @BindView(R.id.grp1)
    MyViewGroup01 grp1;
    @BindView(R.id.view)
    MyView view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // Binding fills grp1 and view, so reading them before this line would hit null.
        ButterKnife.bind(this);
        // Layout has not run yet, so these sizes are usually 0.
        Log.d("999", grp1.getWidth() + "------onCreate---");
        Log.d("999", grp1.getHeight() + "------onCreate---");

        view.invalidate();
        view.postInvalidate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("999", grp1.getWidth() + "------onResume---");
        Log.d("999", grp1.getHeight() + "------onResume---");
        // Posting defers the read to a later turn of the UI thread's queue, so the measured size
        // can be logged in dip.
        grp1.post(new Runnable() {
            @Override
            public void run() {
                Log.d("999", DisplayUtil.px2dip(getApplication(), grp1.getWidth()) + "------onResume--post-");
                Log.d("999", DisplayUtil.px2dip(getApplication(), grp1.getHeight()) + "------onResume-post--");
            }
        });
    }


    /**
     * 组装一个数据包（小端序）：
     * 数据段长度 + 数据头 + 固定标识(999) + 数据段
     * 2字节        4字节    2字节            realSize字节
     *
     * @param tableIndex      数据段编号（从1开始增长）
     * @param tableData_filed 数据头
     * @param data            要发送的全部数据
     * @param length          每个数据段的长度
     * @return 数据包
     */
    public static byte[] buildPacket(int tableIndex, int tableData_filed, byte[] data, int length) {

        int realSize;
        // A segment that reaches or passes the end of data is the last one. For data of 10 bytes
        // and length 4, tableIndex 3 gives realSize 10 - 8 = 2, and tableIndex 2 gives realSize 4.
        if (length * tableIndex >= data.length)
            realSize = data.length - (tableIndex - 1) * length;
        else
            realSize = length;

        // The 8 header bytes are 2 for length, 4 for the header and 2 for the marker, so the
        // payload fills the rest exactly.
        ByteBuffer byteBuffer = ByteBuffer.allocate(realSize + 8).order(ByteOrder.LITTLE_ENDIAN);

        byteBuffer.putShort((short) realSize);// 2个字节长度信息

        byteBuffer.putInt(tableData_filed);// 4个字节的数据头，用于标识数据

        byteBuffer.putShort((short) 999);// 2个字节的固定标识

        byteBuffer.put(data, (tableIndex - 1) * length, realSize);// 将该数据段放入buf中

        // flip sets the limit to the bytes written, so remaining() equals realSize + 8.
        byteBuffer.flip();

        byte[] packet = new byte[byteBuffer.remaining()];

        byteBuffer.get(packet);

        return packet;
    }

    // 只取第一个数据段，数据不足一个数据段时返回空数组
    public static byte[] createPacket(int tableIndex, int tableData_filed, byte[] data, int length) {

        ByteBuffer buf1 = ByteBuffer.allocate(2);
        ByteBuffer buf2 = ByteBuffer.allocate(4);
        ByteBuffer buf3 = ByteBuffer.allocate(2);

        buf2.putInt(tableData_filed);
        buf2.flip();

        buf3.putShort((short) 999);
        buf3.flip();

        // A data array shorter than one segment yields an empty array, not a short packet.
        if (length * 1 > data.length)
            return new byte[0];

        ByteBuffer buf4 = ByteBuffer.wrap(data, 0 * length, length);

        // Unlike buildPacket, the length field also counts the header, so length 4 stores 12.
        int total_length = 8 + buf4.remaining();  //所有数据包的长度,表是数据包包含长度信息、数据头、固定标识、数据体

        buf1.putShort((short) total_length);
        buf1.flip();

        ByteBuffer buffer = ByteBuffer.allocate(total_length);

        buffer.put(buf1);

        buffer.put(buf2);

        buffer.put(buf3);

        buffer.put(buf4);

        buffer.flip();

        byte[] packet = new byte[total_length];

        buffer.get(packet);

        return packet;
    }

}
