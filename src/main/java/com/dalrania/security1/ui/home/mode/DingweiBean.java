/*
 * Holds one location entry as plain getter and setter pairs. There are three String fields and
 * three int fields; the strings read null until set and the ints read 0.
 */
package com.dalrania.security1.ui.home.mode;

import com.dalrania.security1.model.BaseBean;

public class DingweiBean extends BaseBean {

    /**
     * Both coordinates share this one String; this class neither splits nor parses it, so its
     * format is up to whatever code fills it.
     */
    private String saLatitudeLongitude;
    private String placeName;
    /**
     * An int code whose values this class does not define.
     */
    private int saInOutDoor;
    private int schoolId;
    /**
     * Kept as a String, unlike the int schoolId, so comparing it with numeric ids needs a
     * conversion.
     */
    private String targetingId;
    private int status;

    public String getTargetingId() {
        return targetingId;
    }

    public void setTargetingId(String targetingId) {
        this.targetingId = targetingId;
    }

    public String getSaLatitudeLongitude() {
        return saLatitudeLongitude;
    }

    public void setSaLatitudeLongitude(String saLatitudeLongitude) {
        this.saLatitudeLongitude = saLatitudeLongitude;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public int getSaInOutDoor() {
        return saInOutDoor;
    }

    public void setSaInOutDoor(int saInOutDoor) {
        this.saInOutDoor = saInOutDoor;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
