package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Part of the server stand-in: cameras and safety videos. Monitoring areas ("monitorAreas") with their cameras
 * ("monitors": monitorName, isPull, playCode, flv, stream, streamTypes, status 1 online / 0 offline); the play-URL
 * service under /gb-api resolves a pull camera's playCode to its stream addresses on the stream host. Police
 * camera groups ("monitorGroups") and devices ("monitorDevices": deviceMonitorType 1 = top camera, cameraIndexCode,
 * gate 1 = school-gate camera, status); preview URLs by cameraIndexCode; pan/tilt commands are kept per camera
 * ("ptzCommands") and the camera's current motion. Safety-education videos ("knowledgeVideos"), newest first.
 */
public final class Video implements Server.Area {

    /** The stream host the cameras publish to (the app prefixes relative addresses with it too). */
    static final String STREAM_HOST = "stream.example";
    private static final List<String> PTZ = Arrays.asList("left", "right", "up", "down", "left_up", "left_down",
            "right_up", "right_down", "zoom_in", "zoom_out", "auto");

    @Override
    public void register(Server s) {
        s.on("/api/safe/iot/monitor/area/monitors", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject area : r.store.all("monitorAreas", "schoolId", r.p("schoolId", Store.text(r.user().get("schoolId"))))) {
                JSONArray monitors = new JSONArray();
                for (JSONObject m : r.store.all("monitors", "areaId", area.get("areaId"))) {
                    JSONObject v = new JSONObject(true);
                    v.put("monitorId", m.getIntValue("monitorId"));
                    v.put("monitorName", m.getString("monitorName"));
                    v.put("isPull", m.getIntValue("isPull"));
                    v.put("playCode", m.getString("playCode") == null ? "" : m.getString("playCode"));
                    v.put("flv", m.getString("flv") == null ? "" : m.getString("flv"));
                    monitors.add(v);
                }
                JSONObject a = new JSONObject(true);
                a.put("areaName", area.getString("areaName"));
                a.put("monitors", monitors);
                out.add(a);
            }
            return out;
        });
        // 国标取流: errno 0 with the addresses, else errno and errmsg (offline, unsupported stream type, unknown)
        s.on("/gb-api/v1/get/play/url/by/code", r -> {
            JSONObject m = r.store.find("monitors", "playCode", r.p("code"));
            JSONObject v = new JSONObject(true);
            if (m == null || m.getIntValue("isPull") != 1) {
                v.put("errno", 404);
                v.put("errmsg", "设备不存在");
            } else if (m.getIntValue("status") != 1) {
                v.put("errno", 503);
                v.put("errmsg", "设备离线");
            } else if (m.getJSONArray("streamTypes") != null && !m.getJSONArray("streamTypes").contains(r.i("streamType", 1))) {
                v.put("errno", 400);
                v.put("errmsg", "不支持的码流类型");
            } else {
                String stream = m.getString("stream");
                JSONObject d = new JSONObject(true);
                d.put("app", stream.substring(0, stream.indexOf('/')));
                d.put("flv", "https://" + STREAM_HOST + "/" + stream + ".live.flv");
                d.put("flvws", "wss://" + STREAM_HOST + "/" + stream + ".live.flv");
                d.put("hls", "https://" + STREAM_HOST + "/" + stream + "/hls.m3u8");
                d.put("rtmp", "rtmp://" + STREAM_HOST + "/" + stream);
                d.put("webrtc", "webrtc://" + STREAM_HOST + "/" + stream);
                d.put("isPlaying", true);
                d.put("isH264", true);
                v.put("errno", 0);
                v.put("errmsg", "");
                v.put("data", d);
            }
            return v;
        });
        s.on("/api/hxg/v2/get/monitor/device", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject g : r.store.all("monitorGroups", "schoolId", r.p("schoolId"))) {
                JSONArray devices = new JSONArray();
                for (JSONObject d : r.store.all("monitorDevices", "groupId", g.get("groupId"))) devices.add(device(d));
                JSONObject v = new JSONObject(true);
                v.put("groupId", g.getIntValue("groupId"));
                v.put("groupName", g.getString("groupName"));
                v.put("deviceMonitorList", devices);
                out.add(v);
            }
            return out;
        });
        s.on("/api/hxg/get/hxg/hik/monitor/device/list", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject d : r.store.all("monitorDevices", "schoolId", r.p("schoolId"))) {
                if (d.getIntValue("gate") == 1) out.add(device(d));
            }
            return out;
        });
        s.on("/api/hxg/get/broad/cast/device", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject b : r.store.all("broadcastDevices", "schoolId", r.p("schoolId"))) {
                JSONObject v = new JSONObject(true);
                v.put("broadCastNum", b.getString("broadCastNum"));
                v.put("broadCastName", b.getString("broadCastName"));
                v.put("schoolId", b.getIntValue("schoolId"));
                out.add(v);
            }
            return out;
        });
        // 海康预览取流: {code, msg, data:{url}}; an offline camera gives no data
        s.on("/api/hik/get/video/cameras/preview/urls", r -> {
            JSONObject d = camera(r.store, r.p("cameraIndexCode"));
            JSONObject v = new JSONObject(true);
            if (d.getIntValue("status") != 1) {
                v.put("code", "0x02401007");
                v.put("msg", "设备不在线");
                v.put("data", null);
                return v;
            }
            String code = d.getString("cameraIndexCode");
            String protocol = r.p("protocol", "rtsp");
            String url;
            if (protocol.equals("httpflv")) {
                url = "http://" + STREAM_HOST + "/openUrl/" + code + ".flv";
            } else if (protocol.equals("hls")) {
                url = "http://" + STREAM_HOST + "/openUrl/" + code + "/live.m3u8";
            } else {
                url = protocol + "://" + STREAM_HOST + "/openUrl/" + code;
            }
            JSONObject data = new JSONObject(true);
            data.put("url", url);
            v.put("code", "0");
            v.put("msg", "success");
            v.put("data", data);
            return v;
        });
        // 云台控制: action 0 starts turning in the command's direction, 1 stops it
        s.on("/api/hik/video/ptzs/controlling", r -> {
            JSONObject d = camera(r.store, r.p("cameraIndexCode"));
            if (d.getIntValue("status") != 1) throw new Server.Fail(400, "设备不在线");
            String command = r.p("command").toLowerCase();
            if (!PTZ.contains(command)) throw new Server.Fail(400, "不支持的控制命令");
            boolean start = !r.p("action", "0").equals("1");
            JSONObject c = new JSONObject(true);
            c.put("cameraIndexCode", d.getString("cameraIndexCode"));
            c.put("command", command);
            c.put("action", start ? 0 : 1);
            c.put("speed", r.i("speed", 50));
            c.put("userId", r.uid());
            c.put("time", Req.now());
            r.store.add("ptzCommands", "id", c);
            d.put("ptzCommand", start ? command : "");
            return null;
        });
        s.on("/api/safeeducation/view/safety/education/videos", r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject v : Store.newestFirst(r.store.all("knowledgeVideos", null, null), "addTime")) {
                JSONObject o = new JSONObject(true);
                o.put("movieTitle", v.getString("movieTitle"));
                o.put("movieSynopsis", v.getString("movieSynopsis"));
                o.put("videoPath", v.getString("videoPath"));
                o.put("addTime", v.getLongValue("addTime"));
                rows.add(o);
            }
            return r.page(rows);
        });
    }

    private static JSONObject camera(Store store, String code) {
        JSONObject d = store.find("monitorDevices", "cameraIndexCode", code);
        if (d == null) throw new Server.Fail(400, "监控设备不存在");
        return d;
    }

    /** A device as the app reads it (PoliceMonitorInnerBean). */
    private static JSONObject device(JSONObject d) {
        JSONObject v = new JSONObject(true);
        v.put("deviceMonitorId", d.getIntValue("deviceMonitorId"));
        v.put("groupId", d.getIntValue("groupId"));
        v.put("schoolId", d.getIntValue("schoolId"));
        v.put("deviceMonitorName", d.getString("deviceMonitorName"));
        v.put("deviceMonitorType", d.getIntValue("deviceMonitorType"));
        v.put("deviceMonitorCode", d.getString("deviceMonitorCode"));
        v.put("cameraIndexCode", d.getString("cameraIndexCode"));
        return v;
    }
}
