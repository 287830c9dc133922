/*
 * Builds and caches the language choices as LanguageModel pairs of a display label and a code
 * string, kept in static lists that every caller shares. getLanguagesWithAuto fills itself from
 * getLanguages, so calling it first also fills the plain list. Both methods return the same list
 * instance on every call, so a caller that changes a returned list changes what every later caller
 * sees.
 */
package com.pellara.gsfanyi.helper;

import com.pellara.gsfanyi.App;
import com.pellara.gsfanyi.entity.LanguageModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class LanguageList {
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    /**
     * Built when the class first loads, so App.getContext() must already return a context by then.
     */
    private static final String RESOURCES_PREFIX = "android.resource://" + App.getContext().getPackageName() + "/" +"raw" + "/";

    private static final ArrayList<LanguageModel> languagesWithAuto = new ArrayList<>();
    private static final ArrayList<LanguageModel> languages = new ArrayList<>();
    private static final ArrayList<LanguageModel> languagesFromOnline = new ArrayList<>();
    private static final ArrayList<LanguageModel> languagesToOnline = new ArrayList<>();

    /**
     * Holds the "auto" entry at index 0, followed by the 28 entries of getLanguages, 29 in all.
     * The emptiness check means the list is built on the first call, and built again only if
     * something has cleared it.
     */
    public static ArrayList<LanguageModel> getLanguagesWithAuto() {
        if (languagesWithAuto.isEmpty()) {
            languagesWithAuto.add(new LanguageModel("自动检测", "auto"));
            languagesWithAuto.addAll(getLanguages());
        }
        return languagesWithAuto;
    }

    /**
     * Fills the list on the first call in this fixed order, and positions in the returned list
     * follow it. For example, "zh" is at index 0 here but at index 1 in getLanguagesWithAuto,
     * because the auto entry shifts every entry by one.
     */
    public static ArrayList<LanguageModel> getLanguages() {
        if (languages.isEmpty()) {
            languages.add(new LanguageModel("中文", "zh"));
            languages.add(new LanguageModel("繁体中文", "cht"));
            languages.add(new LanguageModel("粤语", "yue"));
            languages.add(new LanguageModel("文言文", "wyw"));

            languages.add(new LanguageModel("英语", "en"));
            languages.add(new LanguageModel("日语", "jp"));
            languages.add(new LanguageModel("韩语", "kor"));
            languages.add(new LanguageModel("法语", "fra"));
            languages.add(new LanguageModel("西班牙语", "spa"));
            languages.add(new LanguageModel("泰语", "th"));
            languages.add(new LanguageModel("阿拉伯语", "ara"));
            languages.add(new LanguageModel("俄语", "ru"));
            languages.add(new LanguageModel("葡萄牙语", "pt"));
            languages.add(new LanguageModel("德语", "de"));
            languages.add(new LanguageModel("意大利语", "it"));
            languages.add(new LanguageModel("希腊语", "el"));
            languages.add(new LanguageModel("荷兰语", "nl"));
            languages.add(new LanguageModel("波兰语", "pl"));
            languages.add(new LanguageModel("保加利亚语", "bul"));
            languages.add(new LanguageModel("爱沙尼亚语", "est"));
            languages.add(new LanguageModel("丹麦语", "dan"));
            languages.add(new LanguageModel("芬兰语", "fin"));
            languages.add(new LanguageModel("捷克语", "cs"));
            languages.add(new LanguageModel("罗马尼亚语", "rom"));
            languages.add(new LanguageModel("斯洛文尼亚语", "slo"));
            languages.add(new LanguageModel("瑞典语", "swe"));
            languages.add(new LanguageModel("匈牙利语", "hu"));
            languages.add(new LanguageModel("越南语", "vie"));
        }
        return languages;
    }
}
