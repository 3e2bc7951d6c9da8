package com.norvelio.energy.model;

/**
 * 模型下的一台设备，只用于计数
 */
public class DeviceNum extends BaseModel {
}
