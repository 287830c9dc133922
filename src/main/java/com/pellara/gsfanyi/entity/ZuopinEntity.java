/*
 * Carries one piece of work as three strings: parentId, title and content. None of them may be
 * null. The constructors and setters check each argument through Kotlin's Intrinsics. The mask
 * constructor turns missing arguments into empty strings, and the no-argument constructor uses it.
 */
package com.pellara.gsfanyi.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ZuopinEntity implements Serializable {
    private String parentId;
    private String title;
    private String content;

    /**
     * Mask 7 is 1|2|4, so all three bits are set. The nulls passed here are therefore replaced by
     * "" before the null checks run.
     */
    public ZuopinEntity() {
        this(null, null, null, 7, null);
    }

    /**
     * Each check throws if its argument is null, so a null never reaches a field.
     */
    public ZuopinEntity(String parentId, String title, String content) {
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        this.parentId = parentId;
        this.title = title;
        this.content = content;
    }

    // 按位掩码为缺省参数填入空字符串
    public ZuopinEntity(String parentId, String title, String content, int mask, DefaultConstructorMarker marker) {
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
     * The setters apply the same non-null rule as the constructor, so all three getters never
     * return null.
     */
    public final void setContent(String content) {
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }

    public final void setParentId(String parentId) {
        Intrinsics.checkNotNullParameter(parentId, "<set-?>");
        this.parentId = parentId;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
