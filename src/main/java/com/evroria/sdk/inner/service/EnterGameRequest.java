/*
 * Reports the role a player enters with to the SDK server. enterGame gathers role fields from the
 * given GameRoleInfo and the app id, key, channel and IMEI from the platform GameConfig, then
 * packs them into a JSON object. It signs that object with SdkUtils.sign and posts it through
 * OkHttpUtils. The reply's "state" object is copied into the returned EnterGameResult. execute()
 * blocks the calling thread until the reply arrives.
 */
package com.evroria.sdk.inner.service;

import com.evroria.sdk.inner.base.GameConfig;
import com.evroria.sdk.inner.base.GameRoleInfo;
import com.evroria.sdk.inner.net.BaseHandler;
import com.evroria.sdk.inner.net.EnterGameResult;
import com.evroria.sdk.inner.util.SdkLogger;
import com.evroria.sdk.inner.util.SdkUtils;
import com.evroria.sdk.inner.platform.SdkPlatform;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Response;

import org.json.JSONObject;

/**
 * 上报进入的角色信息
 *
 */
public class EnterGameRequest extends BaseHandler {

    /**
     * Returns null only when an exception escapes the outer try, for example while reading the
     * config or role info. A failed request or an unreadable reply is caught inside, so the caller
     * then gets a result whose state was never set.
     */
    public EnterGameResult enterGame(GameRoleInfo gameRoleInfo) {
        EnterGameResult enterGameResult = null;
        try {
            enterGameResult= new EnterGameResult();

            GameConfig gameConfig = SdkPlatform.getInstance().getGameConfig();
            String appKey = gameConfig.appKey;
            String appId = gameConfig.appId;
            String uid = gameRoleInfo.getUid();//平台UID
            String username = gameRoleInfo.getUserName();//用户名
            String roleName= gameRoleInfo.getRoleName();//游戏角色名称
            String roleID = gameRoleInfo.getRoleId();//游戏角色ID
            String roleLevel = gameRoleInfo.getRoleLevel();//游戏角色等级
            String zoneName= gameRoleInfo.getServerName();  //服务器名称
            String zoneID= gameRoleInfo.getServerId();
            String payLevel= gameRoleInfo.getPayLevel();
            String channel=gameConfig.channel;
            String imeiCode= SdkPlatform.getInstance().getGameConfig().imei;
            String extends_ = gameRoleInfo.getExtends();

            // The same object feeds both the signature and the "data" parameter, so it must not
            // change after signing or the two would no longer match.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("uid", uid);
                jsonObject.put("roleName", roleName);
                jsonObject.put("userName", username);
                jsonObject.put("roleID", roleID);
                jsonObject.put("roleLevel", roleLevel);
                jsonObject.put("serverID", zoneID);
                jsonObject.put("serverName", zoneName);
                jsonObject.put("payLevel", payLevel);
                jsonObject.put("channel", channel);
                jsonObject.put("imeiCode", imeiCode);
                jsonObject.put("extends", extends_);

                SdkLogger.log("sdkenterGame", "userName: " + username
                );
                SdkLogger.log("sdkenterGame", "uid: " + uid
                );
            } catch (Exception e) {
                // A failed put is only printed, so the request still goes out with whatever keys
                // were already added.
                e.printStackTrace();
            }


            // The signature covers the service name, appId, appKey and the JSON. appKey is used
            // only here and is never sent as a request parameter.
            String sign = SdkUtils.sign("sdk.game.enterGame", appId, appKey, jsonObject);
            SdkLogger.log("enterGame", "enterGame: " + sign);
            try {
                Response response = OkHttpUtils.post()//
                        .url("http://sdk.example")//
                        .addParams("service", "sdk.game.enterGame")//
                        .addParams("appid", appId)//
                        .addParams("data", jsonObject.toString())//
                        .addParams("sign", sign)//
                        .build()//
                        .execute();

                // The body is read once as a string. A non-JSON body throws here and is swallowed
                // by the inner catch, which leaves state unset.
                JSONObject resultJson = new JSONObject(response.body().string());
                // optJSONObject yields null when "state" is missing or is not an object.
                enterGameResult.state = resultJson.optJSONObject("state");
                SdkLogger.log("enterGame", "enterGame: " + resultJson.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Drops the partly built result, so callers can tell a setup failure (null) from a
            // request failure (non-null result with no state).
            enterGameResult = null;
        }
        return enterGameResult;
    }

}
