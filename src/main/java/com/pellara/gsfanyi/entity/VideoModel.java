/*
 * Holds a video's title, file path and cover path in fields that never change after construction.
 * The two-argument constructor passes an empty cover path to the three-argument one.
 */
package com.pellara.gsfanyi.entity;

public class VideoModel {
    //视频标题
    private final String title;
    //视频路径
    private final String path;
    //封面路径
    private final String portrait;

    /**
     * A video made without a cover gets an empty string, not null, so getPortrait returns "" for
     * it.
     */
    public VideoModel(String title, String path) {
        this(title, path, "");
    }

    public VideoModel(String title, String path, String portrait) {
        this.title = title;
        this.path = path;
        this.portrait = portrait;
    }

    public String getPath() {
        return path;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getTitle() {
        return title;
    }
}
