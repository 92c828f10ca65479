/*
 * Describes one K-line period option; sort, name and period index are fixed by the constructor,
 * while the selected and add flags can change afterwards.
 */
package com.garriro.tbapp.model.bean;

/**
 * A K-line period: sort order, name, period index, selected, and add (shown in the tab bar).
 */
public class ViewTypeBean {
    private int sort;
    private String typeName;
    private int typeIndex;
    private boolean selected;
    private boolean add;

    /**
     * Arguments follow field order: sort, typeName, typeIndex, selected, add; the two trailing
     * booleans are easy to swap by mistake.
     */
    public ViewTypeBean(int sort, String typeName, int typeIndex, boolean selected, boolean add) {
        this.sort = sort;
        this.typeName = typeName;
        this.typeIndex = typeIndex;
        this.selected = selected;
        this.add = add;
    }

    public int getSort() {
        return sort;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getTypeIndex() {
        return typeIndex;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }
}
