/*
 * Holds a single int score, which reads 0 until setScore runs.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;

/** 心理测评结果 */
public class TestResultBean implements Serializable {

    private int score;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
