/*
 * Mutable holder for a player's role and server details, all kept as strings and exposed through
 * getter and setter pairs. The test fills every field before an enter-game request and expects
 * each value in the posted data object.
 */
package com.evroria.sdk.inner.base;

public class GameRoleInfo {
    /**
     * The trailing underscore is needed because extends is a reserved Java keyword; the accessors
     * still use the name Extends.
     */
    private String uid, userName, roleName, roleId, roleLevel, serverName, serverId, payLevel, extends_;

    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getRoleName() { return roleName; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public String getRoleId() { return roleId; }
    public void setRoleId(String roleId) { this.roleId = roleId; }
    public String getRoleLevel() { return roleLevel; }
    public void setRoleLevel(String roleLevel) { this.roleLevel = roleLevel; }
    public String getServerName() { return serverName; }
    public void setServerName(String serverName) { this.serverName = serverName; }
    public String getServerId() { return serverId; }
    public void setServerId(String serverId) { this.serverId = serverId; }
    public String getPayLevel() { return payLevel; }
    public void setPayLevel(String payLevel) { this.payLevel = payLevel; }
    public String getExtends() { return extends_; }
    public void setExtends(String extends_) { this.extends_ = extends_; }
}
