/*
 * Plain entity for one row of the NATURE_BEAN table. NatureBeanDao builds it through the
 * ten-argument constructor when reading a row, and reads it back through the getters when binding
 * an insert or update. A bean made with the no-argument constructor has a null id, so it is
 * inserted as a new row and gets its id afterwards.
 */
package com.garriro.tbapp.dao;

/**
 * @Description:行情列表的表头列（列名、排序、显示）
 */
public class NatureBean {
    /**
     * Null until the row is inserted; the DAO then writes the row id back here.
     */
    private Long id;
    /**
     * Stored, like the other int and boolean fields, in an INTEGER NOT NULL column, so on a new
     * bean it is 0 or false rather than null.
     */
    private int index;
    /**
     * May be null; the DAO then leaves the NAME column as NULL.
     */
    private String name;
    private boolean show;
    private boolean canSort;
    private boolean selected;
    /**
     * Column code; the list adapters pick the shown value by it.
     */
    private int code;
    private int upDown;
    /**
     * Which header the column belongs to (contract, stock, option...).
     */
    private int type;
    /**
     * Nullable like name; stored in GROUP_NAME as TEXT.
     */
    private String groupName;

    public NatureBean(Long id, int index, String name, boolean show, boolean canSort,
                      boolean selected, int code, int upDown, int type, String groupName) {
        this.id = id;
        this.index = index;
        this.name = name;
        this.show = show;
        this.canSort = canSort;
        this.selected = selected;
        this.code = code;
        this.upDown = upDown;
        this.type = type;
        this.groupName = groupName;
    }

    public NatureBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getIndex() {
        return this.index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The boolean getters are named get... rather than is..., and NatureBeanDao calls them by
     * these exact names.
     */
    public boolean getShow() {
        return this.show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public boolean getCanSort() {
        return this.canSort;
    }

    public void setCanSort(boolean canSort) {
        this.canSort = canSort;
    }

    public boolean getSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getCode() {
        return this.code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getUpDown() {
        return this.upDown;
    }

    public void setUpDown(int upDown) {
        this.upDown = upDown;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
