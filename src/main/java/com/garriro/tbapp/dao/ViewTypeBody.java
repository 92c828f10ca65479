/*
 * Mutable record for one stored chart-period entry: a nullable id, a name, an index, a selected
 * flag, an added flag and a sort value. ViewTypeBodyDao builds it through the six-argument
 * constructor when reading rows, refreshes an existing one through the setters, and reads it back
 * through the getters when binding statements.
 */
package com.garriro.tbapp.dao;

/**
 * @Description:K线周期（更多）的保存配置
 */
public class ViewTypeBody {
    /**
     * Stays null until the row is inserted; the DAO then writes the SQLite rowid here, and a
     * non-null id is what the DAO treats as having a key.
     */
    private Long id;
    private String typeName;
    private int typeIndex;
    private boolean isSelected;
    private boolean isAdd;
    private int sort;

    /**
     * Parameter order matches the column order 0 to 5 that ViewTypeBodyDao.readEntity passes in,
     * so adding a field means changing both together.
     */
    public ViewTypeBody(Long id, String typeName, int typeIndex, boolean isSelected,
                        boolean isAdd, int sort) {
        this.id = id;
        this.typeName = typeName;
        this.typeIndex = typeIndex;
        this.isSelected = isSelected;
        this.isAdd = isAdd;
        this.sort = sort;
    }

    public ViewTypeBody() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTypeName() {
        return this.typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getTypeIndex() {
        return this.typeIndex;
    }

    public void setTypeIndex(int typeIndex) {
        this.typeIndex = typeIndex;
    }

    public boolean getIsSelected() {
        return this.isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public boolean getIsAdd() {
        return this.isAdd;
    }

    public void setIsAdd(boolean isAdd) {
        this.isAdd = isAdd;
    }

    public int getSort() {
        return this.sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
