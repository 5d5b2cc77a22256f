package com.dranetor.sdk.occa.report.data;

import com.dranetor.sdk.occa.report.lib.PropertyBag;

/**
 * How to reach a data source: its kind, user, password and attributes.
 */
public interface IConnectionInfo
{
    /**
     * Attributes are one PropertyBag, replaced as a whole by setAttributes; user and password are
     * plain strings.
     */
    PropertyBag getAttributes();
    ConnectionInfoKind getKind();
    String getPassword();
    String getUserName();
    void setAttributes(PropertyBag attributes);
    void setKind(ConnectionInfoKind kind);
    void setPassword(String password);
    void setUserName(String userName);
}
