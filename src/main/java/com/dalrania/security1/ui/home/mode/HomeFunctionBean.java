/*
 * Describes one grid item that carries either a local int image reference or a string image plus
 * an int id. The first constructor fills only img and leaves type at 0, imgs null and ids 0. The
 * other two fill type, imgs and ids and leave img at 0, so the two kinds can be told apart by
 * which fields are set. statu has no constructor argument and changes only through setStatu.
 */
package com.dalrania.security1.ui.home.mode;

import java.io.Serializable;

/** 首页/全部应用九宫格的一项（本地图标或接口图标） */
public class HomeFunctionBean implements Serializable {

    private String title;
    private String content;
    private String levelid;
    private int img;
    private int type;
    private String imgs;
    private int ids;
    private int statu;

    public HomeFunctionBean(String title, String content, String levelid, int img) {
        this.title = title;
        this.content = content;
        this.levelid = levelid;
        this.img = img;
    }

    /**
     * Full form; img stays 0 here.
     */
    public HomeFunctionBean(String title, String content, String levelid, int type, String imgs, int ids) {
        this.title = title;
        this.content = content;
        this.levelid = levelid;
        this.type = type;
        this.imgs = imgs;
        this.ids = ids;
    }

    /**
     * Shorthand that fixes type to 1: for example (t, c, l, s, 5) yields type 1, imgs s and ids 5.
     */
    public HomeFunctionBean(String title, String content, String levelid, String imgs, int ids) {
        this(title, content, levelid, 1, imgs, ids);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLevelid() {
        return levelid;
    }

    public void setLevelid(String levelid) {
        this.levelid = levelid;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public int getIds() {
        return ids;
    }

    public void setIds(int ids) {
        this.ids = ids;
    }

    public int getStatu() {
        return statu;
    }

    public void setStatu(int statu) {
        this.statu = statu;
    }
}
