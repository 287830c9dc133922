package com.pellara.gsfanyi.entity;

/**
 * A language the translator offers: the title shown and the code sent to the translation service.
 */
public class LanguageModel {
    private final String title;
    private final String code;

    public LanguageModel(String title, String code) {
        this.title = title;
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public String getCode() {
        return code;
    }
}
