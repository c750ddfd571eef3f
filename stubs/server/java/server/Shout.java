/*
 * Handles both broadcast brands against the store. For brand "0", targets() checks each
 * comma-separated id against area numbers, subregion indexes or both, depending on targetType, and
 * fails on an unknown id or an empty list. session() then adds an open voiceSessions record.
 * open() requires that record for play-state changes, and close() ends it through Voice.end only
 * while its status is 1. A live shout binds a loopback UDP socket on a free port and hands it to
 * Voice.listen. Recording names drop the path, a leading digits_digits_ prefix and the extension,
 * so "/uploads/17_3_bell.mp3" becomes "bell". For brand "1", play/music matches musicId as
 * resourceDirIndex_resourceMusicIndex. It refuses while Voice.open reports the device busy and
 * ends that device's running tasks before adding one. Both brands store text broadcasts through
 * text(), which rejects blank content.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the server stand-in: emergency shouting and broadcast for both kinds of terminal.
 * Brand "0" (/safe/iot/voice/...): areas with subregions ("broadcastAreas") are the terminals; sessions
 * ("voiceSessions": sId, kind shout/file/speech/cloud, tids, targetType, status 1 open / 2 ended, playStatus)
 * are opened by SHOUT_START, RADIO_CREATE, RADIO_SPEECH and CLOUD_PLAY and closed by SHOUT_STOP / RADIO_DESTROY;
 * a shout session listens on its own UDP port and counts the audio bytes it receives (Voice.listen).
 * System audio ("broadcastAudios"), recordings ("broadcastRecordings", CRUD) and texts ("broadcastTexts").
 * Brand "1": the school's "broadcastDevices" (talk-back is Voice's /call), music resources
 * ("broadcastResources") played as tasks ("musicTasks": taskCode, deviceId, musicId, status), TTS texts.
 */
public final class Shout implements Server.Area {

    private static final String V = "/api/safe/iot/voice";

    @Override
    public void register(Server s) {
        s.on(V + "/partition/info", r -> r.store.forSchool("broadcastAreas", r.p("schoolId")));
        s.on(V + "/real/paly/start", r -> {
            String tids = targets(r, r.p("tids"), r.p("targetType"));
            DatagramSocket socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
            JSONObject session = session(r, "shout", tids, r.p("targetType"));
            session.put("audioFormat", r.p("audioFormat"));
            session.put("sampleRate", r.i("audioSampleRate", 22050));
            session.put("port", socket.getLocalPort());
            session.put("bytes", 0L);
            Voice.listen(r.store, session, socket);
            JSONObject v = new JSONObject(true);
            v.put("sId", session.getString("sId"));
            v.put("ip", socket.getLocalAddress().getHostAddress());
            v.put("port", String.valueOf(socket.getLocalPort()));
            return v;
        });
        s.on(V + "/real/paly/stop", r -> close(r));
        s.on(V + "/system", r -> r.store.list("broadcastAudios"));
        s.on(V + "/file/session/create", r -> {
            JSONObject audio = audio(r, "id", r.p("catalogId"));
            JSONObject session = session(r, "file", targets(r, r.p("tids"), r.p("targetType")), r.p("targetType"));
            session.put("catalogId", audio.getString("catalogId"));
            session.put("vol", r.i("vol", 0));
            session.put("playStatus", 0);
            return session.getString("sId");
        });
        s.on(V + "/file/session/set/prog", r -> {
            JSONObject session = open(r);
            session.put("catalogId", audio(r, "catalogId", r.p("catalogId")).getString("catalogId"));
            session.put("playStatus", 1);
            return null;
        });
        s.on(V + "/file/session/set/stat", r -> {
            open(r).put("playStatus", r.i("status", 0));
            return null;
        });
        s.on(V + "/file/session/destory", r -> close(r));
        s.on(V + "/cloud/play/music", r -> {
            JSONObject body = r.json();
            JSONArray ids = body.getJSONArray("tids");
            JSONObject audio = audio(r, "fileId", body.getString("fileId"));
            JSONObject session = session(r, "cloud", targets(r, ids == null ? "" : String.join(",", ids.toJavaList(String.class)), ""), "");
            session.put("fileId", audio.getString("fileId"));
            session.put("resources", body.getString("resources"));
            session.put("playStatus", 1);
            return null;
        });
        s.on(V + "/sound/recording", r -> r.store.all("broadcastRecordings", "schoolId", r.p("shcoolId")));
        s.on(V + "/sound/recording/add", r -> {
            String url = r.p("fileUrl");
            if (url.isEmpty()) throw new Server.Fail(400, "没有录音文件");
            String name = url.substring(url.lastIndexOf('/') + 1).replaceFirst("^\\d+_\\d+_", "").replaceFirst("\\.[^.]*$", "");
            JSONObject o = new JSONObject(true);
            o.put("schoolId", r.p("shcoolId"));
            o.put("fileName", name);
            o.put("fileUrl", url);
            o.put("userId", r.uid());
            o.put("addTime", Req.now());
            r.store.add("broadcastRecordings", "fileId", o);
            return null;
        });
        s.on(V + "/sound/recording/name/edit", r -> {
            if (r.p("fileName").isEmpty()) throw new Server.Fail(400, "名称不能为空");
            recording(r).put("fileName", r.p("fileName"));
            return null;
        });
        s.on(V + "/sound/recording/del", r -> {
            r.store.list("broadcastRecordings").remove(recording(r));
            return null;
        });
        s.on(V + "/short/voice/speech", r -> {
            JSONObject rec = recording(r);
            JSONObject session = session(r, "speech", targets(r, r.p("tids"), r.p("targetType")), r.p("targetType"));
            session.put("fileId", rec.getString("fileId"));
            session.put("playStatus", 1);
            return session.getString("sId");
        });
        s.on(V + "/text/paly", r -> text(r, "0", terminals(r, r.p("targetIds")), r.p("content")));

        s.on("/api/get/school/device", r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject d : r.store.all("broadcastDevices", "schoolId", r.p("schoolId"))) {
                JSONObject o = new JSONObject(true);
                o.put("schoolId", d.getString("schoolId"));
                o.put("deviceId", d.getString("broadCastNum"));
                o.put("deviceName", d.getString("broadCastName"));
                o.put("deviceUnDevId", d.getString("broadCastNum"));
                rows.add(o);
            }
            return r.page(rows);
        });
        s.on("/api/get/broadcast/resources", r -> r.page(r.store.all("broadcastResources", "resourceSchoolId", r.p("resourceSchoolId"))));
        s.on("/api/play/music", r -> {
            JSONObject device = device(r);
            JSONObject music = null;
            for (JSONObject m : r.store.all("broadcastResources", "resourceSchoolId", device.get("schoolId"))) {
                if ((m.getString("resourceDirIndex") + "_" + m.getString("resourceMusicIndex")).equals(r.p("musicId"))) music = m;
            }
            if (music == null) throw new Server.Fail(400, "广播资源不存在");
            if (Voice.open(r.store, r.p("deviceId")) != null) throw new Server.Fail(400, "设备正在喊话，请稍后再试");
            for (JSONObject t : r.store.all("musicTasks", "deviceId", r.p("deviceId"))) {
                if (t.getIntValue("status") == 1) Voice.end(t);
            }
            JSONObject task = new JSONObject(true);
            task.put("deviceId", r.p("deviceId"));
            task.put("musicId", r.p("musicId"));
            task.put("resourceName", music.getString("resourceName"));
            task.put("model", r.p("model"));
            task.put("userId", r.uid());
            task.put("startTime", Req.now());
            task.put("status", 1);
            return r.store.add("musicTasks", "taskCode", task).getString("taskCode");
        });
        s.on("/api/stop/music", r -> {
            JSONObject task = r.store.find("musicTasks", "taskCode", r.p("taskCode"));
            if (task == null) throw new Server.Fail(400, "播放任务不存在");
            if (task.getIntValue("status") == 1) Voice.end(task);
            return null;
        });
        s.on("/api/tts/play/music", r -> text(r, "1", device(r).getString("broadCastNum"), r.p("text")));
    }

    /** The ids ("a,b") when each names an area (targetType "2"), a subregion ("1") or either (no type). */
    private static String targets(Req r, String ids, String targetType) {
        List<String> out = new ArrayList<>();
        for (String id : ids.split(",")) {
            if (id.trim().isEmpty()) continue;
            boolean known = false;
            for (JSONObject area : r.store.all("broadcastAreas", null, null)) {
                if (!"1".equals(targetType)) known |= Store.eq(area.get("areaNum"), id.trim());
                if (!"2".equals(targetType)) {
                    for (JSONObject sub : area.getJSONArray("subregions").toJavaList(JSONObject.class)) {
                        known |= Store.eq(sub.get("index"), id.trim());
                    }
                }
            }
            if (!known) throw new Server.Fail(400, "终端不存在: " + id);
            out.add(id.trim());
        }
        if (out.isEmpty()) throw new Server.Fail(400, "请先选择终端");
        return String.join(",", out);
    }

    /**
     * Text broadcast: the picker's ids, areas or subregions whatever targetType the app sends (ShoutingFragment4 always
     * says "2"), as the subregions (terminals) below them.
     */
    private static String terminals(Req r, String ids) {
        List<String> out = new ArrayList<>();
        for (String id : targets(r, ids, "").split(",")) {
            for (JSONObject area : r.store.all("broadcastAreas", null, null)) {
                for (JSONObject sub : area.getJSONArray("subregions").toJavaList(JSONObject.class)) {
                    if (Store.eq(area.get("areaNum"), id) || Store.eq(sub.get("index"), id)) out.add(sub.getString("index"));
                }
            }
        }
        return String.join(",", out);
    }

    private static JSONObject session(Req r, String kind, String tids, String targetType) {
        JSONObject o = new JSONObject(true);
        o.put("kind", kind);
        o.put("tids", tids);
        o.put("targetType", targetType);
        o.put("userId", r.uid());
        o.put("startTime", Req.now());
        o.put("status", 1);
        return r.store.add("voiceSessions", "sId", o);
    }

    /** The session named by sId that is still open. */
    private static JSONObject open(Req r) {
        JSONObject o = r.store.find("voiceSessions", "sId", r.p("sId"));
        if (o == null || o.getIntValue("status") != 1) throw new Server.Fail(400, "播放会话已结束");
        return o;
    }

    private static Object close(Req r) {
        JSONObject o = r.store.find("voiceSessions", "sId", r.p("sId"));
        if (o == null) throw new Server.Fail(400, "会话不存在");
        if (o.getIntValue("status") == 1) Voice.end(o);
        return null;
    }

    private static JSONObject audio(Req r, String field, String value) {
        JSONObject o = r.store.find("broadcastAudios", field, value);
        if (o == null) throw new Server.Fail(400, "广播内容不存在");
        return o;
    }

    private static JSONObject recording(Req r) {
        JSONObject o = r.store.find("broadcastRecordings", "fileId", r.p("fileId"));
        if (o == null) throw new Server.Fail(400, "录音不存在");
        return o;
    }

    private static JSONObject device(Req r) {
        JSONObject o = r.store.find("broadcastDevices", "broadCastNum", r.p("deviceId"));
        if (o == null) throw new Server.Fail(400, "广播设备不存在");
        return o;
    }

    private static Object text(Req r, String brand, String targets, String text) {
        if (text.trim().isEmpty()) throw new Server.Fail(400, "请输入广播内容");
        JSONObject o = new JSONObject(true);
        o.put("brand", brand);
        o.put("targets", targets);
        o.put("text", text);
        o.put("times", r.i("times", 1));
        o.put("userId", r.uid());
        o.put("addTime", Req.now());
        r.store.add("broadcastTexts", "textId", o);
        return null;
    }
}
