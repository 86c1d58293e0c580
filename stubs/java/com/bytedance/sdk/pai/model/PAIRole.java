// Stand-in for the PAI SDK message role.
package com.bytedance.sdk.pai.model;

public enum PAIRole {
    System, User, Assistant
}
