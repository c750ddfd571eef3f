package com.zlw.main.recorderlib;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for ZlwAudioRecorder (not served): start() records the microphone with AudioRecord
 * (16 kHz, mono, 16 bit) into a WAV file in the library's default folder &lt;external storage&gt;/Record/;
 * stop() finishes the file and hands it to the RecordResultListener on the main thread.
 */
public class RecordManager {
    private static final String TAG = "RecordManager";
    private static final int SAMPLE_RATE = 16000;
    private static final int BYTES_PER_SECOND = SAMPLE_RATE * 2;
    private static final RecordManager INSTANCE = new RecordManager();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private RecordResultListener resultListener;
    /** The running recording; a new start() never revives a stopped one's loop. */
    private volatile Object session;

    public static RecordManager getInstance() { return INSTANCE; }

    public void setRecordResultListener(RecordResultListener listener) { resultListener = listener; }

    public void start() {
        if (session != null) return;
        File dir = new File(Environment.getExternalStorageDirectory(), "Record");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Log.e(TAG, "cannot create " + dir);
            return;
        }
        final File file = new File(dir, "record_"
                + new SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.getDefault()).format(new Date()) + ".wav");
        int bufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT), 2048);
        final AudioRecord audioRecord;
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        } catch (RuntimeException e) {
            Log.e(TAG, "microphone unavailable", e);
            return;
        }
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            Log.e(TAG, "microphone unavailable");
            audioRecord.release();
            return;
        }
        final Object me = new Object();
        session = me;
        final byte[] buffer = new byte[bufferSize];
        new Thread(() -> {
            long written = 0;
            try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                out.setLength(0);
                out.write(new byte[44]);
                audioRecord.startRecording();
                long begin = System.currentTimeMillis();
                while (session == me) {
                    int n = audioRecord.read(buffer, 0, buffer.length);
                    if (n > 0) {
                        out.write(buffer, 0, n);
                        written += n;
                    }
                    // A microphone read blocks until audio arrives; never run ahead of real time.
                    long ahead = written * 1000L / BYTES_PER_SECOND - (System.currentTimeMillis() - begin);
                    if (n <= 0 || ahead > 0) Thread.sleep(Math.max(10, ahead));
                }
                audioRecord.stop();
                out.seek(0);
                out.write(wavHeader(written));
            } catch (IOException | InterruptedException | IllegalStateException e) {
                Log.e(TAG, "recording failed", e);
                if (session == me) session = null;
                return;
            } finally {
                audioRecord.release();
            }
            mainHandler.post(() -> {
                if (resultListener != null) resultListener.onResult(file);
            });
        }, TAG).start();
    }

    public void stop() {
        session = null;
    }

    private static byte[] wavHeader(long dataSize) {
        byte[] h = new byte[44];
        put(h, 0, "RIFF");
        putInt(h, 4, (int) (dataSize + 36));
        put(h, 8, "WAVEfmt ");
        putInt(h, 16, 16);
        h[20] = 1; // PCM
        h[22] = 1; // mono
        putInt(h, 24, SAMPLE_RATE);
        putInt(h, 28, BYTES_PER_SECOND);
        h[32] = 2; // block align
        h[34] = 16; // bits per sample
        put(h, 36, "data");
        putInt(h, 40, (int) dataSize);
        return h;
    }

    private static void put(byte[] h, int at, String s) {
        for (int i = 0; i < s.length(); i++) h[at + i] = (byte) s.charAt(i);
    }

    private static void putInt(byte[] h, int at, int v) {
        for (int i = 0; i < 4; i++) h[at + i] = (byte) (v >> (8 * i));
    }
}
