/*
 * One safety-education video: title, synopsis, a video path string and an int addTime, each with
 * plain accessors and no checks.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;

/** 安全教育视频 */
public class SafeKnowledgeBean implements Serializable {

    private String movieTitle;
    private String movieSynopsis;
    /**
     * Path is a raw string, neither resolved nor checked.
     */
    private String videoPath;
    /**
     * Bare int time with no unit fixed here; SafetyBean keeps its addTime as a string instead.
     */
    private int addTime;

    public String getMovieTitle() {
        return movieTitle;
    }

    public void setMovieTitle(String movieTitle) {
        this.movieTitle = movieTitle;
    }

    public String getMovieSynopsis() {
        return movieSynopsis;
    }

    public void setMovieSynopsis(String movieSynopsis) {
        this.movieSynopsis = movieSynopsis;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public int getAddTime() {
        return addTime;
    }

    public void setAddTime(int addTime) {
        this.addTime = addTime;
    }
}
