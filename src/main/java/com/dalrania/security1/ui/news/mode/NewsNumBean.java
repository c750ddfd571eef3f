/*
 * Holds three integer counters, extending BaseBean, each with a getter and setter. The Javadoc
 * sample shows all three as 0, which is also the Java default for an int field that is never set.
 */
package com.dalrania.security1.ui.news.mode;

import com.dalrania.security1.model.BaseBean;

public class NewsNumBean extends BaseBean {

    /**
     * messageAssistant : 0
     * systemInformation : 0
     * saNotice : 0
     */

    private int messageAssistant;
    private int systemInformation;
    private int saNotice;

    public int getMessageAssistant() {
        return messageAssistant;
    }

    public void setMessageAssistant(int messageAssistant) {
        this.messageAssistant = messageAssistant;
    }

    /**
     * Accessors appear in a different order from the fields, but each pair still reads and writes
     * only its own field by name.
     */
    public int getSaNotice() {
        return saNotice;
    }

    public void setSaNotice(int saNotice) {
        this.saNotice = saNotice;
    }

    public int getSystemInformation() {
        return systemInformation;
    }

    public void setSystemInformation(int systemInformation) {
        this.systemInformation = systemInformation;
    }
}
