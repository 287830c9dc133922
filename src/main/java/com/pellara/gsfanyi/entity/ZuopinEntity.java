package com.pellara.gsfanyi.entity;

import d.c0.d.g;
import d.c0.d.j;

import java.io.Serializable;

public final class ZuopinEntity implements Serializable {
    private String parentId;
    private String title;
    private String content;

    public ZuopinEntity() {
        this(null, null, null, 7, null);
    }

    /**
     * Each argument is null-checked before assignment, so all three fields are never null after
     * this constructor.
     */
    public ZuopinEntity(String parentId, String title, String content) {
        j.e(parentId, "parentId");
        j.e(title, "title");
        j.e(content, "content");
        this.parentId = parentId;
        this.title = title;
        this.content = content;
    }

    // 按位掩码为缺省参数填入空字符串
    public ZuopinEntity(String parentId, String title, String content, int mask, g marker) {
        this((mask & 1) != 0 ? "" : parentId, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? "" : content);
    }

    public final String getContent() {
        return this.content;
    }

    public final String getParentId() {
        return this.parentId;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Setters null-check too, keeping the non-null rule after construction.
     */
    public final void setContent(String content) {
        j.e(content, "<set-?>");
        this.content = content;
    }

    public final void setParentId(String parentId) {
        j.e(parentId, "<set-?>");
        this.parentId = parentId;
    }

    public final void setTitle(String title) {
        j.e(title, "<set-?>");
        this.title = title;
    }
}
