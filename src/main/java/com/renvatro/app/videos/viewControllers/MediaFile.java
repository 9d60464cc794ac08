package com.renvatro.app.videos.viewControllers;

import java.io.Serializable;

/**
 * One clip of the list: its title and the Uri string of its file. Serializable, since the list
 * travels to the player in an Intent extra.
 */
public class MediaFile implements Serializable {

    /**
     * The player and the adapter both parse this with Uri.parse, so it must be a Uri string, such
     * as an android.resource one.
     */
    private String fileName;
    private String path;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
