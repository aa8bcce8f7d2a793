/*
 * Serializable holder for a language code, an int name and a selection flag. equals and hashCode
 * use only the code, so two objects with the same code but a different name or flag count as
 * equal, for example in List.indexOf.
 */
package com.welteno.torchlight.flashlight.language.bean;

import java.io.Serializable;
import java.util.Objects;

public class Language implements Serializable {
    private String language;
    /**
     * The adapter passes this value to TextView.setText(int), so it must be a string resource id.
     */
    private int name;

    private boolean selected;

    public Language() {
    }

    public Language(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }

    public int getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setName(int name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Language language1 = (Language) o;
        return Objects.equals(language, language1.language);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int hashCode() {
        return Objects.hash(language);
    }

}
