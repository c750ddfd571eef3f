package com.jaldatec.medical.base;

/**
 * 登录及登录后详情页的基类，行为同 BaseActivity。
 */
public abstract class BaseLoginActivity extends BaseActivity {
}
