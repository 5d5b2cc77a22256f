package com.dranetor.client.helper;

import java.util.Locale;

/**
 * <p>The ISecurityContext is the interface to access to the SecurityContext on the Java side.</p>
 */

public interface ISecurityContext {

    /**
     * Return the username
     * 
     * @return  The user name 
     */
    java.lang.String getUserName();

    /**
     * Sets the username
     * 
     * @param strName   The use rname
     */
    void setUserName(java.lang.String strName);

    /**
     * Return the user auhenticaton string
     * 
     * @return  The user auhentication string 
     */
    java.lang.String getAuthentication();

    /**
     * Sets the user authentication string
     * 
     * @param strAuthentication   The user authentication string 
     */
    void setAuthentication(java.lang.String strAuthentication);

    /**
     * Return the token for the user
     * 
     * @return  The token 
     */
    java.lang.String getToken();

    /**
     * Sets the token for the user 
     * 
     * @param strToken   The token
     */
    void setToken(java.lang.String strToken);

    /**
     * Return the server name
     * 
     * @return  The server name 
     */
    java.lang.String getServerName();

    /**
     * Sets the server name 
     * 
     * @param strServerName   The server name
     */
    void setServerName(java.lang.String strServerName);

    /**
     * Return the user password
     * 
     * @return  The user password
     */
    java.lang.String getPassword();

    /**
     * Sets the user password 
     * 
     * @param strPassword   The user password
     */
    void setPassword(java.lang.String strPassword);

    /**
     * Return the locale for the user
     * 
     * @return  The locale
     */
    Locale getLocale();

    /**
     * Sets the locale for the user
     * 
     * @param locale   The locale for which to set
     */
    void setLocale(Locale locale);

    /**
     * Return the user rights 
     * 
     * @return  The user rights
     */
    int getUserRights();

    /**
     * Sets the user rights
     * 
     * @param i   The user rights for which to set
     */
    void setUserRights(int i);

    /**
     * Return the count of user groups
     * 
     * @return  The count of user groups
     */
    int getUserGroupCount();

    /**
     * Return the user group at the specified position. The user groups are 0 indexed.
     * 
     * @return  The user group at the particular index specified
     */
    int getUserGroup(int i);

    /**
     * Adds a user group.
     * 
     * @param i   The user group to add
     */
    void addUserGroup(int i);

    /**
     * Remove the user group at the specified position.
     * 
     * @param i   The position of the user group to remove
     */
    void removeUserGroup(int i);

    /**
     * Return the client version.
     * 
     * @return  The client version
     */
    int getClientVersion();

    /**
     * Sets the client version.
     * 
     * @param clientVersion   The client version for which to set
     */
    void setClientVersion(int clientVersion);
}
