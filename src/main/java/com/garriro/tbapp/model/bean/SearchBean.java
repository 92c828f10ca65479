/*
 * Holds a found contract's code, name and selection flag; equality and hashing use only the code,
 * so name and selection never affect set or list lookups.
 */
package com.garriro.tbapp.model.bean;

/**
 * A contract found by search: code and name. Two beans are equal when their codes are.
 */
public class SearchBean {
    private String code;
    private String name;
    private boolean selected;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchBean)) {
            return false;
        }
        String other = ((SearchBean) o).code;
        // Null-safe: two beans with null codes are equal, and a bean coded "A" equals another
        // coded "A" even if their names differ.
        return code == null ? other == null : code.equals(other);
    }

    @Override
    public int hashCode() {
        return code == null ? 0 : code.hashCode();
    }
}
