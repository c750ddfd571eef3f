package server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the server stand-in: messages. System messages (to every user, read per user), the message
 * assistant (notices to one recipient, e.g. a hidden danger to handle; other areas add them with
 * notify), and the unread counts. Unread announcements come from the fact "saNotice".
 */
public final class Messages implements Server.Area {

    @Override
    public void register(Server s) {
        s.on("/api/system/return/system/message", r -> {
            String userId = r.p("userId", r.uid());
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject m : Store.newestFirst(r.store.all("systemMessages", null, null), "addTime")) {
                JSONObject v = new JSONObject(true);
                v.putAll(m);
                v.put("status", read(r.store, userId, m) ? 1 : 2);
                out.add(v);
            }
            return r.page(out);
        });
        s.on("/api/system/view/system/messages", r -> {
            String userId = r.p("userId", r.uid());
            JSONObject m = r.store.find("systemMessages", "id", r.p("generalMessageHelpId"));
            if (m == null) throw new Server.Fail(400, "消息不存在");
            if (!read(r.store, userId, m)) {
                JSONObject mark = new JSONObject(true);
                mark.put("userId", userId);
                mark.put("generalMessageHelpId", m.getString("id"));
                mark.put("readTime", Req.now());
                r.store.list("systemMessageReads").add(mark);
            }
            return null;
        });
        s.on("/api/app/get/message/assistant/message", r -> r.page(Store.newestFirst(
                r.store.all("assistantMessages", "recipientId", r.p("recipientId", r.uid())), "reportingTime")));
        s.on("/api/app/message/change/read", r -> {
            JSONObject m = r.store.find("assistantMessages", "id", r.p("Id", r.p("id")));
            if (m == null) throw new Server.Fail(400, "消息不存在");
            m.put("isNew", 1);
            return null;
        });
        s.on("/api/message/number/each/message", r -> {
            String userId = r.p("userId", r.uid());
            int assistant = 0;
            for (JSONObject m : r.store.all("assistantMessages", "recipientId", userId)) {
                if (m.getIntValue("isNew") == 0) assistant++;
            }
            int system = 0;
            for (JSONObject m : r.store.all("systemMessages", null, null)) {
                if (!read(r.store, userId, m)) system++;
            }
            JSONObject v = new JSONObject(true);
            v.put("messageAssistant", assistant);
            v.put("systemInformation", system);
            v.put("saNotice", s.ask("saNotice", r, 0));
            return v;
        });
    }

    /**
     * Adds an unread message-assistant notice for one user. extra may carry hazardDetails,
     * hiddenAddress, hiddenDangerState (shown with hidden-danger notices); it may be null.
     */
    public static JSONObject notify(Store s, Object recipientId, Object schoolId, String description, JSONObject extra) {
        JSONObject m = new JSONObject(true);
        if (extra != null) m.putAll(extra);
        m.put("recipientId", Store.text(recipientId));
        m.put("schoolId", Store.text(schoolId));
        m.put("noticeDescription", description);
        m.put("reportingTime", Req.now());
        m.put("isNew", 0);
        return s.add("assistantMessages", "id", m);
    }

    private static boolean read(Store s, String userId, JSONObject m) {
        for (JSONObject mark : s.all("systemMessageReads", "userId", userId)) {
            if (Store.eq(mark.get("generalMessageHelpId"), m.get("id"))) return true;
        }
        return false;
    }
}
