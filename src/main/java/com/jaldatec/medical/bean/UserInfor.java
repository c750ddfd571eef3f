/*
 * Plain record of the signed-in user, which DaoSession stores as JSON and GreenDaoUtils reads
 * back. Its id is the storage key, so GreenDaoUtils finds a record only when id is 2. When nothing
 * is stored, GreenDaoUtils returns a new empty instance in which every text field, token included,
 * is null.
 */
package com.jaldatec.medical.bean;

/**
 * 登录用户信息（本地保存一条，id 固定为 2）。
 */
public class UserInfor {
    /**
     * A boxed Long, so an unset id is null; DaoSession would then store the record under the key
     * "UserInfor:null".
     */
    private Long id;
    /**
     * Null in the empty object returned when no record is stored.
     */
    private String token;
    /**
     * Like the other int ids, this stays 0 when the stored JSON lacks it.
     */
    private int userId;
    private int schoolId;
    private int roleId;
    /**
     * Text, kept beside the single numeric roleId.
     */
    private String roleIds;
    private String userName;
    private String userPhone;
    private String email;
    private String imgs;
    private String calls;
    private String schoolName;
    private String departmentName;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public int getUserId() { return userId; }
    public void setUserId(int userId) { this.userId = userId; }
    public int getSchoolId() { return schoolId; }
    public void setSchoolId(int schoolId) { this.schoolId = schoolId; }
    public int getRoleId() { return roleId; }
    public void setRoleId(int roleId) { this.roleId = roleId; }
    public String getRoleIds() { return roleIds; }
    public void setRoleIds(String roleIds) { this.roleIds = roleIds; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getUserPhone() { return userPhone; }
    public void setUserPhone(String userPhone) { this.userPhone = userPhone; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getImgs() { return imgs; }
    public void setImgs(String imgs) { this.imgs = imgs; }
    public String getCalls() { return calls; }
    public void setCalls(String calls) { this.calls = calls; }
    public String getSchoolName() { return schoolName; }
    public void setSchoolName(String schoolName) { this.schoolName = schoolName; }
    public String getDepartmentName() { return departmentName; }
    public void setDepartmentName(String departmentName) { this.departmentName = departmentName; }
}
