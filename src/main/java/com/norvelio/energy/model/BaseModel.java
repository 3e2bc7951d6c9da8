/*
 * Empty Serializable root that makes each model subclass below Serializable.
 */
package com.norvelio.energy.model;

import java.io.Serializable;

public class BaseModel implements Serializable {
}
