package com.dalrania.security1.model;

import java.io.Serializable;

/**
 * 实体基类：列表/详情 bean 的公共父类，可序列化以便通过 Intent 传递。
 */
public class BaseBean implements Serializable {
}
