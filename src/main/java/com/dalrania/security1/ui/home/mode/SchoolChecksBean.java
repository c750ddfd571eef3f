/*
 * Holds a school inspection entry and can also hold a list of further entries of its own type. The
 * same class can therefore serve as a container, as an item, or as both at once. The id and the
 * three state fields are Integer, so they stay null when absent; specialInspectionSchoolId is
 * typed Object and accepts any value.
 */
package com.dalrania.security1.ui.home.mode;

import com.dalrania.security1.model.BaseBean;

import java.util.List;

public class SchoolChecksBean extends BaseBean {

    /**
     * The list holds SchoolChecksBean values, so nesting can go to any depth. Nothing here stops
     * the list and the item fields from being set on the same instance. The setter stores the
     * caller's list reference as given.
     */
    private List<SchoolChecksBean> list;
    private Integer id;
    /**
     * Typed Object, unlike the Integer id, so a reader must check the runtime type before casting.
     */
    private Object specialInspectionSchoolId;
    private String projectName;
    /**
     * The three state fields are Integer, so an unset state is null. Unboxing one into an int
     * while it is null throws a NullPointerException.
     */
    private Integer internalState;
    private Integer teamState;
    private Integer inspectorState;
    private String standardName;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Object getSpecialInspectionSchoolId() {
        return specialInspectionSchoolId;
    }

    public void setSpecialInspectionSchoolId(Object specialInspectionSchoolId) {
        this.specialInspectionSchoolId = specialInspectionSchoolId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public Integer getInternalState() {
        return internalState;
    }

    public void setInternalState(Integer internalState) {
        this.internalState = internalState;
    }

    public Integer getTeamState() {
        return teamState;
    }

    public void setTeamState(Integer teamState) {
        this.teamState = teamState;
    }

    public Integer getInspectorState() {
        return inspectorState;
    }

    public void setInspectorState(Integer inspectorState) {
        this.inspectorState = inspectorState;
    }

    public String getStandardName() {
        return standardName;
    }

    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }

    public List<SchoolChecksBean> getList() {
        return list;
    }

    public void setList(List<SchoolChecksBean> list) {
        this.list = list;
    }
}
