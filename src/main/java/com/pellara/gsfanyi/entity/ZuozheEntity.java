/*
 * Carries one author's record as five strings: zuozhe, image, chaodai, content and sysId. Every
 * constructor and setter rejects null through Kotlin's Intrinsics checks. The mask constructor
 * puts "" in place of each argument whose bit is set, and the no-argument constructor sets every
 * bit. As a result, every field holds a non-null string from construction on.
 */
package com.pellara.gsfanyi.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ZuozheEntity implements Serializable {
    private String chaodai;
    private String content;
    private String image;
    private String sysId;
    private String zuozhe;

    /**
     * 31 is 1+2+4+8+16, one bit for each of the five parameters, so every field starts as "".
     */
    public ZuozheEntity() {
        this(null, null, null, null, null, 31, null);
    }

    /**
     * The arguments are checked in parameter order, so the first null one found is the one named
     * in the exception.
     */
    public ZuozheEntity(String zuozhe, String image, String chaodai, String content, String sysId) {
        Intrinsics.checkNotNullParameter(zuozhe, "zuozhe");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(chaodai, "chaodai");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(sysId, "sysId");
        this.zuozhe = zuozhe;
        this.image = image;
        this.chaodai = chaodai;
        this.content = content;
        this.sysId = sysId;
    }

    // 按位掩码为缺省参数填入空字符串
    public ZuozheEntity(String zuozhe, String image, String chaodai, String content, String sysId, int mask, DefaultConstructorMarker marker) {
        // Bit 1 maps to zuozhe, 2 to image, 4 to chaodai, 8 to content and 16 to sysId. For
        // example, mask 6 keeps zuozhe, content and sysId from the caller but sets image and
        // chaodai to "".
        this((mask & 1) != 0 ? "" : zuozhe, (mask & 2) != 0 ? "" : image, (mask & 4) != 0 ? "" : chaodai, (mask & 8) != 0 ? "" : content, (mask & 16) != 0 ? "" : sysId);
    }

    public final String getChaodai() {
        return this.chaodai;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getSysId() {
        return this.sysId;
    }

    public final String getZuozhe() {
        return this.zuozhe;
    }

    /**
     * Every setter takes the same null check, so the getters keep returning non-null strings after
     * any update.
     */
    public final void setChaodai(String chaodai) {
        Intrinsics.checkNotNullParameter(chaodai, "<set-?>");
        this.chaodai = chaodai;
    }

    public final void setContent(String content) {
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }

    public final void setImage(String image) {
        Intrinsics.checkNotNullParameter(image, "<set-?>");
        this.image = image;
    }

    public final void setSysId(String sysId) {
        Intrinsics.checkNotNullParameter(sysId, "<set-?>");
        this.sysId = sysId;
    }

    public final void setZuozhe(String zuozhe) {
        Intrinsics.checkNotNullParameter(zuozhe, "<set-?>");
        this.zuozhe = zuozhe;
    }
}
