/*
 * Carries one famous line as six plain strings: title, content, zhushi, shangxi, yiwen and laizi.
 * Being Serializable, a whole entry can be put into an Intent extra or a Bundle. Each setter runs
 * Kotlin's Intrinsics.checkNotNullParameter before assigning, so a null argument throws at once
 * instead of being stored.
 */
package com.pellara.gsfanyi.entity;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * A famous line (名句) with its source (laizi). Every field starts empty and is never null.
 */
public final class JuziEntity implements Serializable {
    private String title = "";
    private String content = "";
    private String zhushi = "";
    private String shangxi = "";
    private String yiwen = "";
    private String laizi = "";

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        // The check comes before the assignment, so a rejected null leaves the field's earlier
        // value in place; the other setters follow the same order.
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

    public final String getZhushi() {
        return this.zhushi;
    }

    public final void setZhushi(String zhushi) {
        Intrinsics.checkNotNullParameter(zhushi, "<set-?>");
        this.zhushi = zhushi;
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

    public final String getLaizi() {
        return this.laizi;
    }

    public final void setLaizi(String laizi) {
        Intrinsics.checkNotNullParameter(laizi, "<set-?>");
        this.laizi = laizi;
    }
}
