/*
 * Keeps one shared instance that owns at most one capture thread. startAudio stops any running
 * stream, takes the first host from the server's list, and starts a thread. That thread opens the
 * microphone and a UDP socket, then loops reading frames into one reused packet buffer and sending
 * them, paced to real time. stopThread clears the volatile running flag and waits up to a second
 * for the loop to notice; the thread releases the recorder and socket in its own finally block.
 * Both public methods are synchronized on the instance, so a start and a stop never interleave.
 */
package com.dalrania.security1.utils.aduioutils;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteBuffer;

/**
 * 喊话/对讲的麦克风推流：录音线程读麦克风 PCM（22050Hz、16 位、单声道），每帧 1024 字节经 UDP 发往
 * 服务器返回的地址（webserveriplist 取第一个）和端口，直到 stopThread()。
 * type 0（旧喊话接口）每个包前加 4 字节会话号 sId（大端）；type 1（新对讲接口）直接发 PCM 帧。
 */
public class AudioRecordUtils {
    private static final String TAG = "AudioRecordUtils";
    private static final int SAMPLE_RATE = 22050;
    private static final int FRAME_BYTES = 1024;
    /** 一帧的时长：1024 字节 = 512 个采样 */
    private static final long FRAME_MS = 1000L * FRAME_BYTES / 2 / SAMPLE_RATE;
    private static AudioRecordUtils instance;

    /**
     * Volatile so the capture thread sees stopThread's write without taking the lock.
     */
    private volatile boolean running;
    private Thread thread;

    public static synchronized AudioRecordUtils getInstance() {
        if (instance == null) {
            instance = new AudioRecordUtils();
        }
        return instance;
    }

    public synchronized void startAudio(Context context, final int type, final int sIdNum, final String ip, final int port) {
        // Stopping first ensures only one capture thread uses the microphone at a time.
        stopThread();
        final String host = firstHost(ip);
        // An invalid target only logs. running stays false from stopThread, so no thread starts.
        if (host == null || port <= 0) {
            Log.e(TAG, "喊话地址无效: " + ip + ":" + port);
            return;
        }
        running = true;
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                send(type, sIdNum, host, port);
            }
        }, "audio-record");
        thread.start();
    }

    public synchronized void stopThread() {
        running = false;
        if (thread != null) {
            try {
                // The wait is bounded. If the loop is still blocked after a second, the reference
                // is dropped and that thread exits on its next check of running.
                thread.join(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            thread = null;
        }
    }

    private static String firstHost(String list) {
        if (list == null) {
            return null;
        }
        // Splits on commas, semicolons and whitespace. A leading separator yields an empty first
        // token, so " hostA;hostB" still returns "hostA".
        for (String s : list.split("[,;\\s]+")) {
            if (!s.isEmpty()) {
                return s;
            }
        }
        return null;
    }

    private void send(int type, int sIdNum, String host, int port) {
        int minSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord record = null;
        DatagramSocket socket = null;
        try {
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(minSize, FRAME_BYTES * 4));
            if (record.getState() != AudioRecord.STATE_INITIALIZED) {
                Log.e(TAG, "麦克风不可用");
                return;
            }
            socket = new DatagramSocket();
            InetAddress address = InetAddress.getByName(host);
            // The session id is written once into the first four bytes. It survives every loop
            // pass because reads start at offset header.
            int header = type == 0 ? 4 : 0;
            byte[] packet = new byte[header + FRAME_BYTES];
            if (header > 0) {
                ByteBuffer.wrap(packet).putInt(sIdNum);
            }
            record.startRecording();
            long next = System.nanoTime() / 1000000;
            while (running) {
                // Frames are read straight into the packet after the header, so no copy is made
                // per frame.
                int n = record.read(packet, header, FRAME_BYTES);
                if (n < 0) {
                    Log.e(TAG, "录音读取失败: " + n);
                    break;
                }
                if (n > 0) {
                    // Only the bytes actually read are sent. For example, a 600-byte read with
                    // type 0 sends 604 bytes.
                    socket.send(new DatagramPacket(packet, header + n, address, port));
                }
                // 不快于实时：麦克风本身按采样率出数据，这里只防止读取不阻塞时发得过快
                next += FRAME_MS;
                // Millisecond times derived from nanoTime keep the pacing unaffected by wall-clock
                // changes.
                long wait = next - System.nanoTime() / 1000000;
                if (wait > 0) {
                    Thread.sleep(wait);
                } else {
                    // When the loop is behind schedule, the target resets to now instead of
                    // catching up, so a stall is not followed by a burst of back-to-back sends.
                    next = System.nanoTime() / 1000000;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "喊话推流中断", e);
        } finally {
            if (record != null) {
                // stop() runs only if recording actually started. An early return or a failed init
                // leaves the recorder idle, and release still runs.
                if (record.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                    record.stop();
                }
                record.release();
            }
            if (socket != null) {
                socket.close();
            }
        }
    }
}
