/*
 * Record of the logged-in user, persisted by greenDAO through UserBeanDao. The DAO calls the
 * 14-argument constructor when reading rows and the setters when refreshing an entity. The id is
 * null until the first insert fills it. Every other field is a String stored in a TEXT column,
 * even fields that hold codes such as "1".
 */
package com.dalrania.security1.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

/**
 * 当前登录用户（登录接口返回的 data），保存在 greenDAO 表 USER_BEAN 中，第一行即当前用户。
 */
@Entity
public class UserBean implements Serializable {
    /**
     * Fixed version for Java serialization. Changing fields in an incompatible way breaks reading
     * objects serialized earlier.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Maps to column _id. Null marks an entity not yet inserted, and the DAO sets this field from
     * the rowid after the insert.
     */
    @Id(autoincrement = true)
    private Long id;
    private String userId;
    private String token;
    private String loginId;
    private String schoolId;
    /**
     * 角色："-2" 后勤公司用户，"-1" 关联后勤的学校用户
     */
    private String eduBuresuType;
    private String logisticsId;
    /**
     * "1" 护学岗用户
     */
    private String isPs;
    private String userName;
    private String userPhone;
    private String departmentName;
    /**
     * 头像地址
     */
    private String imgs;
    private String email;
    /**
     * 座机
     */
    private String calls;

    /**
     * The parameter order matches the cursor order used by UserBeanDao.readEntity. Swapping two
     * String parameters would silently swap fields without any compile error.
     */
    public UserBean(Long id, String userId, String token, String loginId, String schoolId,
                    String eduBuresuType, String logisticsId, String isPs, String userName,
                    String userPhone, String departmentName, String imgs, String email, String calls) {
        this.id = id;
        this.userId = userId;
        this.token = token;
        this.loginId = loginId;
        this.schoolId = schoolId;
        this.eduBuresuType = eduBuresuType;
        this.logisticsId = logisticsId;
        this.isPs = isPs;
        this.userName = userName;
        this.userPhone = userPhone;
        this.departmentName = departmentName;
        this.imgs = imgs;
        this.email = email;
        this.calls = calls;
    }

    /**
     * Empty bean for code that fills the fields through setters.
     */
    public UserBean() {
    }

    public Long getId() {
        return id;
    }

    /**
     * Set by UserBeanDao after an insert. A non-null value on a new bean makes the insert use that
     * key instead of letting SQLite assign one.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getEduBuresuType() {
        return eduBuresuType;
    }

    public void setEduBuresuType(String eduBuresuType) {
        this.eduBuresuType = eduBuresuType;
    }

    public String getLogisticsId() {
        return logisticsId;
    }

    public void setLogisticsId(String logisticsId) {
        this.logisticsId = logisticsId;
    }

    public String getIsPs() {
        return isPs;
    }

    public void setIsPs(String isPs) {
        this.isPs = isPs;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCalls() {
        return calls;
    }

    public void setCalls(String calls) {
        this.calls = calls;
    }
}
