/*
 * Holds one canteen staff member's fields as plain getter and setter pairs, with no logic. Integer
 * fields are boxed and read null until set. The block comment below glosses most fields, but id,
 * healthCertificate and healthCertificateNumber are not in it.
 */
package com.dalrania.security1.ui.home.mode;

import com.dalrania.security1.model.BaseBean;

public class CanteenStaffBean extends BaseBean {

    /**
     * name : 姓名
     * sex : 性别
     * diningStaff : 餐厅员工
     * healthCertificateDateEnd : 健康证截止时间
     * diningStaffPhone : 电话
     * byInputtingTime : 录入时间
     * staffStatus : 员工状态
     */


    private Integer id;

    private String name;

    /**
     * An Integer code whose values this class does not define; null until set.
     */
    private Integer sex;

    private String diningStaff;

    /**
     * Not glossed in the block comment above; it is kept as a String separate from
     * healthCertificateNumber, and nothing here keeps the two in step.
     */
    private String healthCertificate;

    private String healthCertificateNumber;


    /**
     * An Integer, not a date type; this class sets neither its unit nor any check that it lies
     * after byInputtingTime.
     */
    private Integer healthCertificateDateEnd;

    private String diningStaffPhone;

    /**
     * An Integer time value whose unit this class does not define.
     */
    private Integer byInputtingTime;

    /**
     * An Integer code; this class does not list its values.
     */
    private Integer staffStatus;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getDiningStaff() {
        return diningStaff;
    }

    public void setDiningStaff(String diningStaff) {
        this.diningStaff = diningStaff;
    }

    public String getHealthCertificate() {
        return healthCertificate;
    }

    public void setHealthCertificate(String healthCertificate) {
        this.healthCertificate = healthCertificate;
    }

    public String getHealthCertificateNumber() {
        return healthCertificateNumber;
    }

    public void setHealthCertificateNumber(String healthCertificateNumber) {
        this.healthCertificateNumber = healthCertificateNumber;
    }

    public Integer getHealthCertificateDateEnd() {
        return healthCertificateDateEnd;
    }

    public void setHealthCertificateDateEnd(Integer healthCertificateDateEnd) {
        this.healthCertificateDateEnd = healthCertificateDateEnd;
    }

    public String getDiningStaffPhone() {
        return diningStaffPhone;
    }

    public void setDiningStaffPhone(String diningStaffPhone) {
        this.diningStaffPhone = diningStaffPhone;
    }

    public Integer getByInputtingTime() {
        return byInputtingTime;
    }

    public void setByInputtingTime(Integer byInputtingTime) {
        this.byInputtingTime = byInputtingTime;
    }

    public Integer getStaffStatus() {
        return staffStatus;
    }

    public void setStaffStatus(Integer staffStatus) {
        this.staffStatus = staffStatus;
    }
}
