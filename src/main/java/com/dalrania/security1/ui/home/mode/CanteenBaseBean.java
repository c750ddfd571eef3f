/*
 * Holds one supplier record's fields as plain getter and setter pairs, with no logic between a set
 * and the matching get. Numeric fields are boxed Integer, so each starts as null rather than 0,
 * and a caller unboxing one into int must check for null first. Text fields are Strings stored
 * exactly as given. The block comment below glosses most fields, but id, schoolId and
 * supplierStatus are not in it.
 */
package com.dalrania.security1.ui.home.mode;

import com.dalrania.security1.model.BaseBean;

public class CanteenBaseBean extends BaseBean {

    /**
     * supplierName : 供应商名称
     * supplierClassification : 供应商分类
     * supplierAddress : 供应商地址
     * contactName : 联系人
     * contactNumber : 联系人电话
     * businessLicenseImgurl : 营业执照图片
     * businessRegistrationNumber : 营业执照注册编号
     * foodCirculationPermit : 食品流通许可证
     * foodCirculationPermitNo : 食品流通许可编号
     * validityLicense : 许可证有效期
     */


    private Integer id;

    private String supplierName;

    /**
     * An Integer code rather than text; this class does not define what each value means.
     */
    private Integer supplierClassification;

    private String supplierAddress;

    private String contactName;

    private String contactNumber;

    /**
     * Stored as a plain String; nothing here checks its form or whether it is empty.
     */
    private String businessLicenseImgurl;

    private String businessRegistrationNumber;

    /**
     * Permit text is kept apart from its number in foodCirculationPermitNo; nothing here keeps the
     * two in step.
     */
    private String foodCirculationPermit;

    private String foodCirculationPermitNo;

    /**
     * An Integer, not a date type, so its unit and starting point are left to the code that fills
     * it.
     */
    private Integer validityLicense;

    /**
     * Not glossed in the block comment above; like the other Integer fields it reads null until
     * set.
     */
    private Integer schoolId;

    /**
     * An Integer code whose values this class does not define; null until setSupplierStatus is
     * called.
     */
    private Integer supplierStatus;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public Integer getSupplierClassification() {
        return supplierClassification;
    }

    public void setSupplierClassification(Integer supplierClassification) {
        this.supplierClassification = supplierClassification;
    }

    public String getSupplierAddress() {
        return supplierAddress;
    }

    public void setSupplierAddress(String supplierAddress) {
        this.supplierAddress = supplierAddress;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getBusinessLicenseImgurl() {
        return businessLicenseImgurl;
    }

    public void setBusinessLicenseImgurl(String businessLicenseImgurl) {
        this.businessLicenseImgurl = businessLicenseImgurl;
    }

    public String getBusinessRegistrationNumber() {
        return businessRegistrationNumber;
    }

    public void setBusinessRegistrationNumber(String businessRegistrationNumber) {
        this.businessRegistrationNumber = businessRegistrationNumber;
    }

    public String getFoodCirculationPermit() {
        return foodCirculationPermit;
    }

    public void setFoodCirculationPermit(String foodCirculationPermit) {
        this.foodCirculationPermit = foodCirculationPermit;
    }

    public String getFoodCirculationPermitNo() {
        return foodCirculationPermitNo;
    }

    public void setFoodCirculationPermitNo(String foodCirculationPermitNo) {
        this.foodCirculationPermitNo = foodCirculationPermitNo;
    }

    public Integer getValidityLicense() {
        return validityLicense;
    }

    public void setValidityLicense(Integer validityLicense) {
        this.validityLicense = validityLicense;
    }

    public Integer getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(Integer schoolId) {
        this.schoolId = schoolId;
    }

    public Integer getSupplierStatus() {
        return supplierStatus;
    }

    public void setSupplierStatus(Integer supplierStatus) {
        this.supplierStatus = supplierStatus;
    }
}
