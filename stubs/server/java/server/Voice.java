package server;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * Part of the server stand-in: talk-back to a broadcast device ("broadcastDevices": broadCastNum, broadCastName,
 * schoolId). A call (/call) opens a session ("shoutSessions": ulTaskCode, deviceId, userId, startTime, status 1
 * open / 2 ended, port, bytes) with its own UDP listener on loopback that counts the microphone bytes it
 * receives; /stop/call ends the caller's open session on the device. A session that receives no audio for 60 s ends itself.
 */
public final class Voice implements Server.Area {

    private static final int IDLE_MS = 60000;

    @Override
    public void register(Server s) {
        s.on("/api/call", r -> {
            JSONObject device = r.store.find("broadcastDevices", "broadCastNum", r.p("deviceId"));
            if (device == null) throw new Server.Fail(400, "广播设备不存在");
            if (open(r.store, r.p("deviceId")) != null) throw new Server.Fail(400, "设备正在喊话，请稍后再试");
            DatagramSocket socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
            JSONObject session = new JSONObject(true);
            session.put("deviceId", r.p("deviceId"));
            session.put("userId", r.uid());
            session.put("sampleRate", r.i("wsmpleate", 22050));
            session.put("frameLength", r.i("wframelen", 1024));
            session.put("volume", r.i("vol", 100));
            session.put("startTime", Req.now());
            session.put("status", 1);
            session.put("port", socket.getLocalPort());
            session.put("bytes", 0L);
            r.store.add("shoutSessions", "ulTaskCode", session);
            listen(r.store, session, socket);
            JSONObject result = new JSONObject(true);
            result.put("webserveriplist", socket.getLocalAddress().getHostAddress());
            result.put("audioudpport", socket.getLocalPort());
            JSONObject v = new JSONObject(true);
            v.put("ulTaskCode", session.getIntValue("ulTaskCode"));
            v.put("result", result);
            return v;
        });
        s.on("/api/stop/call", r -> {
            JSONObject session = open(r.store, r.p("deviceId"));
            // only the caller's own call; another user's call on the device goes on
            if (session != null && Store.eq(session.get("userId"), r.uid())) end(session);
            return null;
        });
    }

    /** The device's open session, or null. */
    static JSONObject open(Store store, String deviceId) {
        for (JSONObject o : store.all("shoutSessions", "deviceId", deviceId)) {
            if (o.getIntValue("status") == 1) return o;
        }
        return null;
    }

    static void end(JSONObject session) {
        session.put("status", 2);
        session.put("endTime", Req.now());
    }

    /** Counts the bytes of each datagram into the session until it ends or stays silent for IDLE_MS. */
    static void listen(final Store store, final JSONObject session, final DatagramSocket socket) throws SocketException {
        socket.setSoTimeout(500);
        Thread t = new Thread(() -> {
            byte[] buf = new byte[65536];
            long last = System.currentTimeMillis();
            try {
                while (true) {
                    synchronized (store) {
                        if (session.getIntValue("status") != 1) break;
                        if (System.currentTimeMillis() - last > IDLE_MS) {
                            end(session);
                            break;
                        }
                    }
                    DatagramPacket p = new DatagramPacket(buf, buf.length);
                    try {
                        socket.receive(p);
                    } catch (SocketTimeoutException quiet) {
                        continue;
                    }
                    last = System.currentTimeMillis();
                    synchronized (store) {
                        session.put("bytes", session.getLongValue("bytes") + p.getLength());
                    }
                }
            } catch (IOException e) {
                Server.log("shout session " + session.get("ulTaskCode") + ": " + e);
            } finally {
                socket.close();
            }
        }, "shout-" + session.get("ulTaskCode"));
        t.setDaemon(true);
        t.start();
    }
}
