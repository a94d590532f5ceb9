package com.solvenex.soft.eidmubarak.mData;

/**
 * An item of the other-apps list, filled from a database child's fields name, img (its icon's
 * address) and url (the address that tapping it opens).
 */
public class PlayStore {

    private String name;
    private String img;
    private String url;

    public PlayStore() {
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }
}
