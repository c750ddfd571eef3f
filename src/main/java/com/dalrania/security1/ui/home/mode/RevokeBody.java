/*
 * Carries a revoke request as plain data: an int id, a note and the person who revokes. Since id
 * is a primitive int, an unset id reads back as 0.
 */
package com.dalrania.security1.ui.home.mode;

public class RevokeBody {

    private int id;
    private String processNotes;
    private String revokedPerson;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRevokedPerson() {
        return revokedPerson;
    }

    public void setRevokedPerson(String revokedPerson) {
        this.revokedPerson = revokedPerson;
    }

    public String getProcessNotes() {
        return processNotes;
    }

    public void setProcessNotes(String processNotes) {
        this.processNotes = processNotes;
    }
}
