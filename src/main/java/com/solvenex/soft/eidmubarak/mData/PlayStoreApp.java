package com.solvenex.soft.eidmubarak.mData;

/**
 * A greeting card, filled from a database child's fields name, eid and img (the image's address).
 */
public class PlayStoreApp {

    private String name;
    private String eid;
    private String img;

    public PlayStoreApp() {
    }

    public String getName() {
        return name;
    }

    public String getEid() {
        return eid;
    }

    public String getImg() {
        return img;
    }
}
