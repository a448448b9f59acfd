/*
 * Models the JSON answer of a code-activation login as six nullable strings. Gson fills them
 * through the annotated fields, and callers read or replace them through plain getters and
 * setters. Any key missing from the JSON leaves its field null. @Keep stops code shrinking from
 * stripping or renaming the class, which reflection-based Gson mapping relies on.
 */
package com.aldator.ultraxcplayer.models.codeactivator;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

@Keep
public final class Authentication {

    @Expose
    @SerializedName("login")
    @Nullable
    private String login;

    @Expose
    @SerializedName("msg")
    @Nullable
    private String msg;

    /**
     * Read from the JSON key pwd, even though the field and its accessors are named password.
     */
    @Expose
    @SerializedName("pwd")
    @Nullable
    private String password;

    @Expose
    @SerializedName("status")
    @Nullable
    private String status;

    @Expose
    @SerializedName("url")
    @Nullable
    private String url;

    @Expose
    @SerializedName("username")
    @Nullable
    private String username;

    @Nullable
    public final String getLogin() {
        return this.login;
    }

    @Nullable
    public final String getMsg() {
        return this.msg;
    }

    @Nullable
    public final String getPassword() {
        return this.password;
    }

    @Nullable
    public final String getStatus() {
        return this.status;
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }

    @Nullable
    public final String getUsername() {
        return this.username;
    }

    public final void setLogin(@Nullable String str) {
        this.login = str;
    }

    public final void setMsg(@Nullable String str) {
        this.msg = str;
    }

    public final void setPassword(@Nullable String str) {
        this.password = str;
    }

    public final void setStatus(@Nullable String str) {
        this.status = str;
    }

    public final void setUrl(@Nullable String str) {
        this.url = str;
    }

    public final void setUsername(@Nullable String str) {
        this.username = str;
    }
}
