/*
 * Carries one poem or prose text as seven strings: title, content, chaodai, zhushi, zuozhe,
 * shangxi and yiwen. Being Serializable lets the list screen pass the tapped entry whole to
 * PellaraDetailActivity in the "entity" extra. Every setter checks its argument with
 * Intrinsics.checkNotNullParameter before assigning, so null is refused with an exception and the
 * old value stays.
 */
package com.pellara.gsfanyi.entity;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * A poem or classical prose text. Every field starts empty and is never null; content, zhushi, shangxi
 * and yiwen hold HTML.
 */
public final class PellaraEntity implements Serializable {
    private String title = "";
    private String content = "";
    /**
     * The database tests expect 宋代 here for every 宋词三百 entry, so it holds a dynasty name.
     */
    private String chaodai = "";
    private String zhushi = "";
    private String zuozhe = "";
    /**
     * Can be empty; the detail screen's third tab then shows 无, as HomeTest checks.
     */
    private String shangxi = "";
    private String yiwen = "";

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final String getContent() {
        return this.content;
    }

    public final void setContent(String content) {
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }

    public final String getChaodai() {
        return this.chaodai;
    }

    public final void setChaodai(String chaodai) {
        Intrinsics.checkNotNullParameter(chaodai, "<set-?>");
        this.chaodai = chaodai;
    }

    public final String getZhushi() {
        return this.zhushi;
    }

    public final void setZhushi(String zhushi) {
        Intrinsics.checkNotNullParameter(zhushi, "<set-?>");
        this.zhushi = zhushi;
    }

    public final String getZuozhe() {
        return this.zuozhe;
    }

    public final void setZuozhe(String zuozhe) {
        Intrinsics.checkNotNullParameter(zuozhe, "<set-?>");
        this.zuozhe = zuozhe;
    }

    public final String getShangxi() {
        return this.shangxi;
    }

    public final void setShangxi(String shangxi) {
        Intrinsics.checkNotNullParameter(shangxi, "<set-?>");
        this.shangxi = shangxi;
    }

    public final String getYiwen() {
        return this.yiwen;
    }

    public final void setYiwen(String yiwen) {
        Intrinsics.checkNotNullParameter(yiwen, "<set-?>");
        this.yiwen = yiwen;
    }
}
