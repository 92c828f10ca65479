/*
 * Plain holder for one sort record: a nullable Long id plus a hash-code string, a sort value, an
 * int group value and a sort type name and code. MarkSortBeanDao fills it from query rows and
 * stores it back, using the getters and setters and the six-argument constructor.
 */
package com.garriro.tbapp.dao;

/**
 * @Description:排序的记录
 */

public class MarkSortBean {
    /**
     * Boxed so it can be null; MarkSortBeanDao treats null as "not stored yet" and writes the new
     * row id back here after an insert.
     */
    private Long id;
    /**
     * A String field reached through getHashCode/setHashCode; Object.hashCode() is not overridden,
     * so hash-based collections still use identity.
     */
    private String hashCode;
    private int sort;
    /**
     * Held as an int, so it is 0 when unset and can never be null.
     */
    private int groupName;
    private String sortTypeName;
    private int sortTypeCode;

    @Override
    public String toString() {
        return "MarkSortBean{" +
                "id=" + id +
                ", hashCode='" + hashCode + '\'' +
                ", sort=" + sort +
                ", groupName=" + groupName +
                ", sortTypeName='" + sortTypeName + '\'' +
                ", sortTypeCode=" + sortTypeCode +
                '}';
    }

    /**
     * Argument order matches column order 0 to 5, which MarkSortBeanDao.readEntity relies on when
     * it builds an instance from a cursor.
     */
    public MarkSortBean(Long id, String hashCode, int sort, int groupName,
                        String sortTypeName, int sortTypeCode) {
        this.id = id;
        this.hashCode = hashCode;
        this.sort = sort;
        this.groupName = groupName;
        this.sortTypeName = sortTypeName;
        this.sortTypeCode = sortTypeCode;
    }

    /**
     * Leaves id and both strings null and every int 0.
     */
    public MarkSortBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getHashCode() {
        return this.hashCode;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }

    public int getSort() {
        return this.sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getGroupName() {
        return this.groupName;
    }

    public void setGroupName(int groupName) {
        this.groupName = groupName;
    }

    public String getSortTypeName() {
        return this.sortTypeName;
    }

    public void setSortTypeName(String sortTypeName) {
        this.sortTypeName = sortTypeName;
    }

    public int getSortTypeCode() {
        return this.sortTypeCode;
    }

    public void setSortTypeCode(int sortTypeCode) {
        this.sortTypeCode = sortTypeCode;
    }


}
