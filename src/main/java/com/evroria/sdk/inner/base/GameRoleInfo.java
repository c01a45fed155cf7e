package com.evroria.sdk.inner.base;

public class GameRoleInfo {
    private String uid, userName, roleName, roleId, roleLevel, serverName, serverId, payLevel, extends_;

    public String getUid() { return uid; }
    public void setUid(String v) { uid = v; }
    public String getUserName() { return userName; }
    public void setUserName(String v) { userName = v; }
    public String getRoleName() { return roleName; }
    public void setRoleName(String v) { roleName = v; }
    public String getRoleId() { return roleId; }
    public void setRoleId(String v) { roleId = v; }
    public String getRoleLevel() { return roleLevel; }
    public void setRoleLevel(String v) { roleLevel = v; }
    public String getServerName() { return serverName; }
    public void setServerName(String v) { serverName = v; }
    public String getServerId() { return serverId; }
    public void setServerId(String v) { serverId = v; }
    public String getPayLevel() { return payLevel; }
    public void setPayLevel(String v) { payLevel = v; }
    public String getExtends() { return extends_; }
    public void setExtends(String v) { extends_ = v; }
}
