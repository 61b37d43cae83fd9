/*
 * Holds twelve String fields, set and read through plain accessors with no checks or conversion.
 */
package com.dorberix.model.bean;

public class RenZhengBean {

    /**
     * Seven fields start with a capital letter, so names taken from fields differ from the
     * lowercase property names JavaBeans derives from the getters, such as AppKey against appKey.
     */
    private String AppKey;
    private String Action;
    private String Scene;
    private String Token;
    private String Sig;
    private String client;
    private String relCode;
    /**
     * relCode and code are separate fields, and every field, these included, is null until its
     * setter runs.
     */
    private String code;
    private String rand_treB;
    private String RemoteIp;
    private String SessionId;
    private String clientVersionId;//版本号

    public String getAction() {
        return Action;
    }

    public String getAppKey() {
        return AppKey;
    }

    public String getClient() {
        return client;
    }

    public String getClientVersionId() {
        return clientVersionId;
    }

    public String getCode() {
        return code;
    }

    public String getRand_treB() {
        return rand_treB;
    }

    public String getRelCode() {
        return relCode;
    }

    public String getRemoteIp() {
        return RemoteIp;
    }

    public String getScene() {
        return Scene;
    }

    public String getSessionId() {
        return SessionId;
    }

    public String getSig() {
        return Sig;
    }

    public String getToken() {
        return Token;
    }

    public void setAction(String action) {
        // The setter parameter is lowercase and the field capitalized, so plain assignment reaches
        // the field without a this prefix; the same holds for the other capitalized fields.
        Action = action;
    }

    public void setAppKey(String appKey) {
        AppKey = appKey;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public void setClientVersionId(String clientVersionId) {
        this.clientVersionId = clientVersionId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setRand_treB(String rand_treB) {
        this.rand_treB = rand_treB;
    }

    public void setRelCode(String relCode) {
        this.relCode = relCode;
    }

    public void setRemoteIp(String remoteIp) {
        RemoteIp = remoteIp;
    }

    public void setScene(String scene) {
        Scene = scene;
    }

    public void setSessionId(String sessionId) {
        SessionId = sessionId;
    }

    public void setSig(String sig) {
        Sig = sig;
    }

    public void setToken(String token) {
        Token = token;
    }
}
