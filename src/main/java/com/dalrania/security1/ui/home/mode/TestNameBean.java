/*
 * Holds one test record: a student name, a result string and a time.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;

/** 心理测评记录 */
public class TestNameBean implements Serializable {

    private String studentName;
    private String testResults;
    /**
     * This is a boxed Integer, so it can be null. Unboxing getTime() into an int throws
     * NullPointerException when no time was set.
     */
    private Integer time;

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getTestResults() {
        return testResults;
    }

    public void setTestResults(String testResults) {
        this.testResults = testResults;
    }

    public Integer getTime() {
        return time;
    }

    public void setTime(Integer time) {
        this.time = time;
    }
}
