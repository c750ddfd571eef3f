/*
 * Holds one student as an int id and a name with plain accessors. When unset, the id reads 0 and
 * the name reads null.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;

/** 学生 */
public class StudentBean implements Serializable {

    private int id;
    private String studentName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }
}
